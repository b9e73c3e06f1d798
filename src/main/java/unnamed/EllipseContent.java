/*
 * Builds and caches an Android Path for an ellipse in a Lottie animation, driven by keyframed size
 * and position. The constructor registers both animations with the owning layer and subscribes to
 * their updates. Each update marks the cached path stale and invalidates the drawable, so the next
 * getPath call rebuilds it. setContents collects preceding simultaneous trim paths to apply to
 * every rebuilt path, and addValueCallback lets dynamic properties override size or position.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.CompoundTrimPathContent;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

public final class EllipseContent implements Content, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final PointKeyframeAnimation sizeAnimation;
    public final String name;
    public final Path path = new Path();
    public final LottieDrawable drawable;
    /**
     * False until getPath has built the path for the current values; cleared again by
     * onValueChanged.
     */
    public boolean pathValid;
    public final CircleShape shapeData;
    /**
     * Holds the simultaneous trim paths gathered in setContents; they are applied at the end of
     * each rebuild.
     */
    public CompoundTrimPathContent pathAccumulator = new CompoundTrimPathContent();

    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, CircleShape ellipseShape) {
        name = ellipseShape.getName();
        drawable = lottieDrawable;
        sizeAnimation = (PointKeyframeAnimation) ellipseShape.getSize().createAnimation();
        positionAnimation = ellipseShape.getPosition().createAnimation();
        shapeData = ellipseShape;

        // Adding the animations to the layer lets the layer's progress updates reach them;
        // otherwise size and position would stay at their first values.
        baseLayer.addAnimation(sizeAnimation);
        baseLayer.addAnimation(positionAnimation);

        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Only marks the path stale and defers rebuilding to the next getPath call, so several
        // value changes in one frame cost a single rebuild.
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contents drawn before this one are scanned, and only SIMULTANEOUSLY trims are kept;
        // registering as their listener makes a trim change invalidate this path too.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (LibraryMembers.call(trimPath, "getType") == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    LibraryMembers.call(pathAccumulator, "addTrimPath", trimPath);
                    LibraryMembers.call(trimPath, "addListener", this);
                }
            }
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    // Lottie's PathContent.getPath (that interface is package-private in Lottie)
    public final Path getPath() {
        // Returns the cached path while no size, position or trim change has arrived since the
        // last build.
        if (pathValid) {
            return path;
        }


        path.reset();
        // A hidden shape yields an empty path, cached like a normal result so it is not reset
        // again on every call.
        if (shapeData.isHidden()) {
            pathValid = true;
            return path;
        }

        PointF size = sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        // Control points lie 0.55228 of the half-size from each on-axis point, the usual Bezier
        // circle factor; for a 100 by 60 size, halves 50 and 30 give 27.614 and 16.568.
        float controlPointXDistance = 0.55228f * halfWidth;
        float controlPointYDistance = 0.55228f * halfHeight;

        path.reset();

        // Both branches start at the top point; reversed runs top, left, bottom, right and normal
        // runs top, right, bottom, left, so the two give opposite winding directions.
        if (shapeData.isReversed()) {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 - controlPointXDistance, -halfHeight, -halfWidth, 0 - controlPointYDistance, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 + controlPointYDistance, 0 - controlPointXDistance, halfHeight, 0, halfHeight);
            path.cubicTo(0 + controlPointXDistance, halfHeight, halfWidth, 0 + controlPointYDistance, halfWidth, 0);
            path.cubicTo(halfWidth, 0 - controlPointYDistance, 0 + controlPointXDistance, -halfHeight, 0, -halfHeight);

        } else {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 + controlPointXDistance, -halfHeight, halfWidth, 0 - controlPointYDistance, halfWidth, 0);
            path.cubicTo(halfWidth, 0 + controlPointYDistance, 0 + controlPointXDistance, halfHeight, 0, halfHeight);
            path.cubicTo(0 - controlPointXDistance, halfHeight, -halfWidth, 0 + controlPointYDistance, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 - controlPointYDistance, 0 - controlPointXDistance, -halfHeight, 0, -halfHeight);
        }

        // The ellipse is built around the origin and then shifted, so the position value is its
        // centre.
        PointF position = positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();

        // Trims run after offsetting and closing, so they cut the final positioned outline.
        pathAccumulator.apply(path);

        pathValid = true;
        return path;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
        // Delegates key-path matching to Lottie's helper, passing this content so it can be added
        // to the accumulator on a match.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(Object property, @Nullable LottieValueCallback callback) {
        // Only ELLIPSE_SIZE and POSITION are handled; any other property is ignored without error.
        if (property == LottieProperty.ELLIPSE_SIZE) {
            sizeAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.POSITION) {
            positionAnimation.setValueCallback(callback);
        }
    }
}
