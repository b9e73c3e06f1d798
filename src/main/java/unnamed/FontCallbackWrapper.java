package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

/**
 * Applies a retrieved typeface to paint through resolver, then forwards it to delegate. Failures
 * are only forwarded.
 */
public final class FontCallbackWrapper extends FontCallback {
    public final Context context;
    public final FontCallback delegate;
    public final TextPaint paint;
    public final FontHelper resolver;

    public FontCallbackWrapper(FontHelper resolver, Context context, TextPaint paint, FontCallback delegate) {
        this.resolver = resolver;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
        // Applied first so the delegate already sees paint carrying the new typeface.
        this.resolver.applyTypeface(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }

    @Override
    public final void onFontRetrieveFailed(int reason) {
        this.delegate.onFontRetrieveFailed(reason);
    }
}
