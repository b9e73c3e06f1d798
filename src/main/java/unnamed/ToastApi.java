/*
 * Contract for toast implementations: set the text, duration, view, margins and gravity, then show
 * or cancel.
 */
package unnamed;

import android.view.View;

/**
 * Api for every toasts implementation
 */
public interface ToastApi {
    void setText(CharSequence s);
    void setDuration(int duration);
    void setView(View view);
    void setMargin(float horizontalMargin, float verticalMargin);
    void setGravity(int gravity, int xOffset, int yOffset);
    void show();
    void cancel();
}
