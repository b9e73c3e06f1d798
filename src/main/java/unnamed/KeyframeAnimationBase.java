package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * An animation over keyframes: the progress picks the current keyframe, and subclasses turn that
 * keyframe and the progress within it into a value; a value callback may replace the value.
 */
public abstract class KeyframeAnimationBase<T> {
    public final List<? extends Keyframe<T>> keyframes;
    public LottieValueCallback<T> valueCallback;
    public float progress;

    public KeyframeAnimationBase(List<? extends Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    public Keyframe<T> getCurrentKeyframe() {
        for (Keyframe<T> keyframe : keyframes) {
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        return keyframes.get(keyframes.size() - 1);
    }

    /** Progress within the current keyframe, 0 to 1, before its interpolator. */
    public float getLinearProgress() {
        Keyframe<T> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public T getValue() {
        Keyframe<T> keyframe = getCurrentKeyframe();
        float linear = getLinearProgress();
        return getValue(keyframe, keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear));
    }
}
