/*
 * Builds a StateListAnimator that drives a view's elevation from its state and installs it on the
 * view, replacing any animator it had.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.R;

/**
 * StateListAnimator and View.setStateListAnimator need API 21.
 */
@RequiresApi(21)
public final class ElevationAnimatorHelper {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    public static void attachElevation(float elevation, @NonNull View view) {
        // Duration in milliseconds comes from the Material resource integer.
        int animDuration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator set = new StateListAnimator();
        // The first matching state set wins, so order matters: enabled, liftable and not lifted (a
        // negative id means the state must be absent) animates to 0; any other enabled state
        // animates to the given elevation; the empty set catches disabled views and drops to 0 at
        // once.
        int[] stateSet = {android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted};
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(animDuration);
        set.addState(stateSet, animator);
        int[] stateSet1 = {android.R.attr.state_enabled};
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(animDuration);
        set.addState(stateSet1, objectAnimator);
        int[] stateSet2 = new int[0];
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(0L);
        set.addState(stateSet2, objectAnimator2);
        view.setStateListAnimator(set);
    }
}
