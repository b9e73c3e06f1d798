/*
 * Interpolates integer keyframe values for an animation: getValue forwards to getIntValue, which
 * lets a registered value callback supply the result and otherwise blends start and end linearly.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

public final class IntKeyframeAnimator extends KeyframeAnimationBase {
    public IntKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return getIntValue(keyframe, f);
    }

    public final int getIntValue(Keyframe<Integer> keyframe, float f) {
        Object obj = keyframe.startValue;
        // Both ends must be present; a keyframe lacking either throws rather than interpolating.
        if (obj == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int startValue = (Integer) obj;
        int endValue = keyframe.endValue.intValue();
        LottieValueCallback<Integer> callback = this.valueCallback;
        if (callback != null) {
            keyframe.endFrame.floatValue();
            getLinearProgress();
            Integer callbackValue = callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startValue, endValue, f, getLinearProgress(), getProgress());
            // A null from the callback falls through to the default blend.
            if (callbackValue != null) {
                return callbackValue.intValue();
            }
        }
        // Progress is clamped to 0..1: start 10 and end 20 give 15 at f 0.5, and 20 at f 1.5.
        return MiscUtils.lerp(startValue, endValue, MiscUtils.clamp(f, 0.0f, 1.0f));
    }
}
