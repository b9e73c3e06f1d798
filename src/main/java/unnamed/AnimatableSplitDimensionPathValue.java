/*
 * Describes an animated 2D point whose x and y come from two independent float values, so Lottie
 * can animate each axis with its own keyframes. isStatic is true only when both axes are static.
 * createAnimation builds one animation per axis and joins them into a
 * SplitDimensionPathKeyframeAnimation. No combined keyframe list exists, so getKeyframes always
 * throws.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xDimension;
    public final AnimatableFloatValue yDimension;

    public AnimatableSplitDimensionPathValue(AnimatableFloatValue xDimension, AnimatableFloatValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        BaseKeyframeAnimation<Float, Float> xAnimation = this.xDimension.createAnimation();
        BaseKeyframeAnimation<Float, Float> yAnimation = this.yDimension.createAnimation();
        // The casts require each axis animation to be a FloatKeyframeAnimation; any other kind
        // throws a ClassCastException here.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) xAnimation, (FloatKeyframeAnimation) yAnimation);
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
