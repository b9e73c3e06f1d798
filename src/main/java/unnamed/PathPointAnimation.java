/*
 * Turns a keyframe's path into a point at progress f, and an attached value callback can override
 * the result. Keyframes without a path give their start value. The PathMeasure is reloaded only
 * when the keyframe changes, and the same PointF is filled and returned on every call, so a caller
 * that keeps it sees it change on the next call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

public final class PathPointAnimation extends KeyframeAnimationBase {
    /**
     * The keyframe whose path pathMeasure currently holds; null until the first path lookup.
     */
    public PathAnimFrame keyframe;
    public final PointF point = new PointF();
    public final float[] pointArray = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathPointAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        PathAnimFrame pathKeyframe = (PathAnimFrame) keyframe;
        Path path = pathKeyframe.path;
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        LottieValueCallback<PointF> callback = this.valueCallback;
        if (callback != null) {
            pathKeyframe.endFrame.floatValue();
            Object startValue = pathKeyframe.startValue;
            Object endValue = pathKeyframe.endValue;
            getProgress();
            PointF pointF = callback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) startValue, (PointF) endValue, f, getLinearProgress(), getProgress());
            // A null result from the callback falls through to the path position below.
            if (pointF != null) {
                return pointF;
            }
        }
        // The path is measured again only on a keyframe change, so consecutive frames on one
        // segment reuse the loaded path.
        if (this.keyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.keyframe = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        // f scales the full length, e.g. f 0.25 on a 200-unit path reads the position 50 units in;
        // getPosTan writes x and y into pointArray and skips the tangent.
        pathMeasure.getPosTan(pathMeasure.getLength() * f, this.pointArray, null);
        this.point.set(this.pointArray[0], this.pointArray[1]);
        return this.point;
    }
}
