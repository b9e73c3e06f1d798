package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapePath;

/**
 * edgeDepth is not read by the method shown.
 */
public final class ArcEdgeTreatment extends ApmInsightUtils {
    public float edgeDepth = -1.0f;

    @Override // unnamed.ApmInsightUtils
    public final void onCornerSizeChanged(float interpolation, float radius, @NonNull ShapePath path) {
        path.reset(0.0f, radius * interpolation, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so the point passed below is (radius * interpolation, 0).
        // With interpolation 0.5 and radius 20 it is (10, 0).
        double sin = Math.sin(Math.toRadians(90.0f));
        path.lineTo((float) (sin * radius * interpolation), (float) (Math.sin(Math.toRadians(0.0f)) * radius * interpolation));
    }
}
