package unnamed;

import androidx.annotation.NonNull;

public final class OffsetEdgeTreatment extends EdgeTreatment {
    public final EdgeTreatment delegate;
    public final float offset;

    public OffsetEdgeTreatment(@NonNull ShapeEdge shapeEdge, float f) {
        this.delegate = shapeEdge;
        this.offset = f;
    }

    @Override
    public final boolean forceIntersection() {
        return this.delegate.forceIntersection();
    }

    /**
     * Moves only the second argument by offset: 50 with offset 10 becomes 40. The other arguments
     * pass through unchanged.
     */
    @Override
    public final void getEdgePath(float f, float f2, float f3, @NonNull com.google.android.material.shape.wYTmP4pU shapePath) {
        this.delegate.getEdgePath(f, f2 - this.offset, f3, shapePath);
    }
}
