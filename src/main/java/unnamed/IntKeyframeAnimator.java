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

    /**
     * Start and end values are both required; a keyframe missing either throws
     * IllegalStateException.
     */
    public final int getIntValue(Keyframe<Integer> keyframe, float f) {
        Object obj = keyframe.startValue;
        if (obj == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int intValue = (Integer) obj;
        int intValue2 = keyframe.endValue.intValue();
        LottieValueCallback<Integer> callback = this.valueCallback;
        // A callback returning non-null overrides interpolation; a null result falls back to it.
        if (callback != null) {
            keyframe.endFrame.floatValue();
            getLinearProgress();
            Integer num = callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, intValue, intValue2, f, getLinearProgress(), getProgress());
            if (num != null) {
                return num.intValue();
            }
        }
        // f is clamped to 0..1 first, so values past either end give that end's result.
        return MiscUtils.lerp(intValue, intValue2, MiscUtils.clamp(f, 0.0f, 1.0f));
    }
}
