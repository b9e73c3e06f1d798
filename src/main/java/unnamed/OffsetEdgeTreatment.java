package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public final class OffsetEdgeTreatment extends EdgeTreatment {
    public final EdgeTreatment delegate;
    public final float offset;

    public OffsetEdgeTreatment(@NonNull EdgeTreatment shapeEdge, float offset) {
        this.delegate = shapeEdge;
        this.offset = offset;
    }

    // EdgeTreatment.forceIntersection is package-private in Material, so the delegate's answer is
    // out of reach here; this answers as EdgeTreatment does.
    public final boolean forceIntersection() {
        return false;
    }

    /**
     * Moves only the second argument by offset: 50 with offset 10 becomes 40. The other arguments
     * pass through unchanged.
     */
    @Override
    public final void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        this.delegate.getEdgePath(length, center - this.offset, interpolation, shapePath);
    }
}
