/*
 * Wraps an AndroidX location consumer as a java.util.function.Consumer, casting each accepted
 * object to Location; a non-Location argument fails with ClassCastException.
 */
package unnamed;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationConsumer implements Consumer {
    

    public final 
    androidx.core.util.Consumer<Location> delegate;

    public LocationConsumer(androidx.core.util.Consumer<Location> consumer) {
        
        this.delegate = consumer;
    }

    @Override
    public final void accept(Object location) {
        this.delegate.accept((Location) location);
    }
}
