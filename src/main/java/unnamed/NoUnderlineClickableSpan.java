package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Subclasses supply onClick; drawing stays fixed by the final override below.
 */
public abstract class NoUnderlineClickableSpan extends ClickableSpan {
    // Leaves the paint untouched, so the span is drawn without underline or link color.
    @Override
    public final void updateDrawState(TextPaint ds) {
    }
}
