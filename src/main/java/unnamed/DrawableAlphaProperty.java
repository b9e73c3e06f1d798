/*
 * Animator property that reads and writes a Drawable's alpha as a boxed Integer, shared through
 * the single INSTANCE.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

    @Override
    public final void set(@NonNull Object drawable, @NonNull Object alpha) {
        ((Drawable) drawable).setAlpha((Integer) alpha);
    }

    @Override
    @Nullable
    public final Object get(@NonNull Object drawable) {
        return Integer.valueOf(((Drawable) drawable).getAlpha());
    }

    public DrawableAlphaProperty() {
        // Integer.class is the value type, and the string is the property's name.
        super(Integer.class, "drawableAlphaCompat");
        new WeakHashMap<>();
    }
}
