package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapePath;

/**
 * edgeDepth is not read by the method shown.
 */
public final class ArcEdgeTreatment extends ApmInsightUtils {
    public float edgeDepth = -1.0f;

    @Override // unnamed.ApmInsightUtils
    public final void onCornerSizeChanged(float f, float f2, @NonNull ShapePath path) {
        path.reset(0.0f, f2 * f, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so the point passed below is (f2 * f, 0). With f 0.5 and
        // f2 20 it is (10, 0).
        double sin = Math.sin(Math.toRadians(90.0f));
        double d = (double) f2;
        double d2 = (double) f;
        path.lineTo((float) (sin * d * d2), (float) (Math.sin(Math.toRadians(0.0f)) * d * d2));
    }
}
