package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

/**
 * A point keyframe that moves along a path between its start and end value.
 */
public class PathAnimFrame extends Keyframe<PointF> {
    public Path path;

    public PathAnimFrame(LottieComposition composition, PointF startValue, PointF endValue, float startFrame, Float endFrame, Path path) {
        super(composition, startValue, endValue, null, startFrame, endFrame);
        this.path = path;
    }
}
