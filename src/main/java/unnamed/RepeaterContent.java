/*
 * Draws a group of shapes several times as a Lottie repeater, each copy moved by a per-copy
 * transform and faded between a start and end opacity. absorbContent must run first: it takes the
 * contents listed before this one out of the caller's list into a ContentGroup, which draw,
 * getBounds, getPath and setContents then use. The copies and offset animations and the transform
 * are registered on the layer, and any change to them invalidates the drawable so it redraws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

public final class RepeaterContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
    /**
     * Scratch matrix overwritten for each copy in draw and getPath, so no matrix is allocated per
     * copy.
     */
    public final Matrix repeatMatrix = new Matrix();
    /**
     * Holds the union of all copies' paths; getPath resets and returns this same instance on every
     * call.
     */
    public final Path combinedPath = new Path();
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final FloatKeyframeAnimation copies;
    public final FloatKeyframeAnimation offset;
    public final TransformKeyframeAnimation transform;
    /**
     * Null until absorbContent runs; draw, getBounds, getPath and setContents need it set.
     */
    public ContentGroup contentGroup;

    public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer layer, Repeater model) {
        this.drawable = lottieDrawable;
        this.layer = layer;
        this.name = model.getName();
        this.hidden = model.isHidden();
        this.copies = (FloatKeyframeAnimation) model.getCopies().createAnimation();
        layer.addAnimation(this.copies);
        // Updates to copy count or offset reach onValueChanged, which invalidates the drawable.
        this.copies.addUpdateListener(this);
        this.offset = (FloatKeyframeAnimation) model.getOffset().createAnimation();
        layer.addAnimation(this.offset);
        this.offset.addUpdateListener(this);
        this.transform = new TransformKeyframeAnimation(model.getTransform());
        this.transform.addAnimationsToLayer(layer);
        this.transform.addListener(this);
    }

    @Override
    public final void addValueCallback(Object property, @Nullable LottieValueCallback valueCallback) {
        // Transform properties are claimed first; only properties the transform does not accept
        // are matched against copies and offset, and any others are ignored.
        if (this.transform.applyValueCallback(property, valueCallback)) {
        } else if (property == LottieProperty.REPEATER_COPIES) {
            this.copies.setValueCallback(valueCallback);
        } else if (property == LottieProperty.REPEATER_OFFSET) {
            this.offset.setValueCallback(valueCallback);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        // The copy count is an animated float that the loop truncates, so 2.7 yields indices 1 and
        // 0.
        float copyCount = ((Float) this.copies.getValue()).floatValue();
        float offsetValue = ((Float) this.offset.getValue()).floatValue();
        // Opacities are percentages, divided by 100 here to get fractions.
        float startOpacity = this.transform.getStartOpacity().getValue().floatValue() / 100.0f;
        float endOpacity = this.transform.getEndOpacity().getValue().floatValue() / 100.0f;
        // Copies are drawn from the highest index down, so copy 0 is painted last and ends up on
        // top.
        for (int index = (int) copyCount - 1; index >= 0; index--) {
            this.repeatMatrix.set(matrix);
            // The offset shifts every copy's step in the transform, so offset 0.5 places copy 1 at
            // step 1.5.
            this.repeatMatrix.preConcat(this.transform.getMatrixForRepeater(((float) index) + offsetValue));
            PointF point = (PointF) LibraryMembers.staticField(MiscUtils.class, "pathFromDataCurrentPoint");
            // Alpha runs linearly from start to end by index over copyCount: with 4 copies, start
            // 1, end 0 and parentAlpha 255, copy 2 gets (0 - 1) * 0.5 + 1 = 0.5, so 127.
            this.contentGroup.draw(canvas, this.repeatMatrix, (int) ((((endOpacity - startOpacity) * (((float) index) / copyCount)) + startOpacity) * parentAlpha));
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.contentGroup.getBounds(outBounds, parentMatrix, applyParents);
    }

    // Lottie's PathContent.getPath (that interface is package-private in Lottie)
    public final Path getPath() {
        // The group's path is fetched once and added under each copy's matrix; unlike draw, no
        // parent matrix is applied.
        Path path = this.contentGroup.getPath();
        this.combinedPath.reset();
        float copyCount = ((Float) this.copies.getValue()).floatValue();
        float offsetValue = ((Float) this.offset.getValue()).floatValue();
        for (int index = (int) copyCount - 1; index >= 0; index--) {
            this.repeatMatrix.set(this.transform.getMatrixForRepeater(((float) index) + offsetValue));
            this.combinedPath.addPath(path, this.repeatMatrix);
        }
        return this.combinedPath;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    // Lottie's GreedyContent.absorbContent (that interface is package-private in Lottie)
    public final void absorbContent(ListIterator<Content> listIterator) {
        // Only the first call absorbs; later calls keep the existing group.
        if (this.contentGroup == null) {
            // Walks back to this repeater's own position, so only contents before it are taken.
            while (listIterator.hasPrevious() && listIterator.previous() != this) {
            }
            ArrayList contents = new ArrayList();
            // Each earlier content is removed from the caller's list, leaving this repeater as
            // their only owner.
            while (listIterator.hasPrevious()) {
                contents.add(listIterator.previous());
                listIterator.remove();
            }
            // Collected in reverse walking order, so reversing restores the original drawing
            // order.
            Collections.reverse(contents);
            // The group is named Repeater, takes this repeater's hidden flag and has no transform,
            // since draw applies each copy's matrix itself.
            this.contentGroup = LibraryMembers.construct(ContentGroup.class, this.drawable, this.layer, "Repeater", this.hidden, contents, (AnimatableTransform) null);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching uses this repeater's name through Lottie's shared helper.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Forwarded to the absorbed group, so absorbContent must have run first.
        this.contentGroup.setContents(contentsBefore, contentsAfter);
    }
}
