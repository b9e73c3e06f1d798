/*
 * Mutable holder for a context and two state objects, plus a completion callback interface.
 */
package unnamed;

import android.content.Context;

public final class LoadState {


    public Context context = null;


    public PrimaryState primaryState;
    public SecondaryState secondaryState;

 public interface Callback<T> {
        void onComplete();
    }

}
