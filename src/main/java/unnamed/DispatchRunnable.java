/*
 * One Runnable type for several small posted UI actions: kind picks the action and target is cast
 * to the type that action needs. Kind 0 hides a ContentLoadingProgressBar, 1 calls
 * navigateAfterConfig on a SplashActivity, 2 hides the progress tip of a ShortVideoFragment, 3
 * makes a view visible, and any other kind pauses a SphericalGLSurfaceView.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.jallenia.videoduoduo.databinding.FragmentShortVideoBinding;
import com.jallenia.videoduoduo.ui.base.BaseFragment;
import com.jallenia.videoduoduo.ui.splash.SplashActivity;
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        // A target whose class does not fit its kind fails with ClassCastException when run, not
        // at construction.
        switch (this.kind) {
            case 0:
                ((ContentLoadingProgressBar) obj).hide();
                return;
            case 1: {
                SplashActivity activity = (SplashActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.navigateAfterConfig();
                return;
            }
            case 2: {
                BaseFragment fragment = (ShortVideoFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The binding is cast to FragmentShortVideoBinding, so the fragment must be bound
                // to that layout.
                View tvProgressTip = ((FragmentShortVideoBinding) fragment.getMDataBinding()).tvProgressTip;
                Intrinsics.checkNotNullExpressionValue(tvProgressTip, "mDataBinding.tvProgressTip");
                // GONE also removes the tip from layout, unlike INVISIBLE.
                tvProgressTip.setVisibility(View.GONE);
                return;
            }
            // Case 3 has no braces, so its view variable stays in scope for default; another
            // variable named view there would not compile.
            case 3:
                View view = (View) obj;
                Intrinsics.checkNotNullExpressionValue(view, "ivClose");
                view.setVisibility(View.VISIBLE);
                return;
            default:
                ((SphericalGLSurfaceView) obj).onPause();
                return;
        }
    }
}
