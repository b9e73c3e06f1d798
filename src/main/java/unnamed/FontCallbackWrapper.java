/*
 * Wraps a Material TextAppearanceFontCallback. When a font arrives, it first updates the given
 * TextPaint with that typeface through the TextAppearance and only then notifies the wrapped
 * callback. Failures pass straight to the wrapped callback without touching the paint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontCallbackWrapper extends TextAppearanceFontCallback {
    public final Context context;
    public final TextAppearanceFontCallback delegate;
    public final TextPaint paint;
    public final TextAppearance resolver;

    public FontCallbackWrapper(TextAppearance resolver, Context context, TextPaint paint, TextAppearanceFontCallback delegate) {
        this.resolver = resolver;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated first, so the delegate sees a paint already measured with the new
        // typeface.
        this.resolver.updateTextPaintMeasureState(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.delegate.onFontRetrievalFailed(reason);
    }
}
