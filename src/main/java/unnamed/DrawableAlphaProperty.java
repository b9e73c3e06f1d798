package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

/**
 * Animatable Property for a Drawable's alpha, taking and returning Integer values.
 */
public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

    @Override
    public final void set(@NonNull Object obj, @NonNull Object obj2) {
        ((Drawable) obj).setAlpha((Integer) obj2);
    }

    @Override
    @Nullable
    public final Object get(@NonNull Object obj) {
        return Integer.valueOf(((Drawable) obj).getAlpha());
    }

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        new WeakHashMap<>();
    }
}
