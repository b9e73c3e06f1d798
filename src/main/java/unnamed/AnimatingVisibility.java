/*
 * Builds the animator for a view that appears or disappears in an androidx Visibility transition
 * by combining animators from several providers. onAppear and onDisappear both go through
 * createAnimator, which collects an enter or exit animator from the main provider, then the
 * optional extra one, then each entry of behaviors, and plays them all together. Before it
 * returns, it fills in the transition's duration and interpolator from theme attributes. It does
 * this only when a subclass names those attributes and no explicit value was set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.motion.MotionUtils;

public abstract class AnimatingVisibility<P extends EnterExitAnimatorProvider> extends Visibility {
    /**
     * Raw list of further providers. Each element is cast to EnterExitAnimatorProvider when
     * iterated, so anything else stored here throws ClassCastException inside createAnimator.
     */
    public final ArrayList behaviors = new ArrayList();
    @Nullable
    public EnterExitAnimatorProvider extraBehavior;
    public final P mainBehavior;

    public AnimatingVisibility(EnterExitAnimatorProvider provider, @Nullable EnterExitAnimatorProvider extraBehavior) {
        // The provider arrives as the base type and is cast to P without a check.
        this.mainBehavior = (P) provider;
        this.extraBehavior = extraBehavior;
    }

    /**
     * appearing true asks for the appear animator, false for disappear. A null provider or a null animator
     * adds nothing.
     */
    public static void addAnimator(ArrayList<Animator> animators, @Nullable EnterExitAnimatorProvider provider, ViewGroup viewGroup, View view, boolean appearing) {
        Animator animator;
        if (provider == null) {
            return;
        }
        if (appearing) {
            animator = provider.createEnterAnimator(view);
        } else {
            animator = provider.createExitAnimator(view);
        }
        if (animator != null) {
            animators.add(animator);
        }
    }

    public final AnimatorSet createAnimator(@NonNull ViewGroup sceneRoot, @NonNull View view, boolean appearing) {
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        // Collection order is main, extra, then behaviors, but playTogether starts them at once,
        // so order sets no timing.
        addAnimator(animators, this.mainBehavior, sceneRoot, view, appearing);
        addAnimator(animators, this.extraBehavior, sceneRoot, view, appearing);
        Iterator it = this.behaviors.iterator();
        while (it.hasNext()) {
            addAnimator(animators, (EnterExitAnimatorProvider) it.next(), sceneRoot, view, appearing);
        }
        Context context = sceneRoot.getContext();
        int durationAttr = getDurationAttr(appearing);
        // 未显式设置时长时，从主题属性中读取
        if (durationAttr != 0 && getDuration() == -1L) {
            // -1 is both the unset value of getDuration and the fallback given to the lookup, so a
            // theme without the attribute leaves the duration unset.
            int duration = MotionUtils.resolveThemeDuration(context, durationAttr, -1);
            if (duration != -1) {
                setDuration(duration);
            }
        }
        int interpolatorAttr = getInterpolatorAttr();
        // The default interpolator is only the fallback for a failed theme lookup, and an
        // interpolator that is already set is never replaced.
        TimeInterpolator interpolator = getDefaultInterpolator();
        if (interpolatorAttr != 0 && getInterpolator() == null) {
            setInterpolator(MotionUtils.resolveThemeInterpolator(context, interpolatorAttr, interpolator));
        }
        // Duration and interpolator were set on this transition itself, not on animatorSet.
        AnimatorSetCompat.playTogether(animatorSet, animators);
        return animatorSet;
    }

    /**
     * Subclasses override these hooks, and the default 0 makes createAnimator skip the theme
     * lookup for that value.
     */
    @AttrRes
    public int getDurationAttr(boolean appearing) {
        return 0;
    }

    @NonNull
    public TimeInterpolator getDefaultInterpolator() {
        return AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
    }

    @AttrRes
    public int getInterpolatorAttr() {
        return 0;
    }

    /**
     * startValues and endValues are ignored, so appear and disappear differ only in the appearing
     * flag.
     */
    @Override // androidx.transition.Visibility
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(sceneRoot, view, true);
    }

    @Override // androidx.transition.Visibility
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(sceneRoot, view, false);
    }
}
