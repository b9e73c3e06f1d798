/*
 * Thin wrappers that cut a rectangle out of a canvas clip and read component 3 of a Color.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

public final class CanvasUtils {
    public static void clipCanvasOut(Canvas canvas, Rect region) {
        canvas.clipOutRect(region);
    }

    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }
}
