/*
 * Runs one of several small UI or player actions on a stored target, chosen by an integer code
 * fixed at construction. The target is cast to the type that code expects, so a mismatched code
 * and target pair fails with ClassCastException when run.
 */
package unnamed;

import android.os.HandlerThread;
import android.view.View;
import android.widget.ImageView;

import com.jallenia.videoduoduo.databinding.FragmentShortVideoBinding;
import com.jallenia.videoduoduo.ui.base.BaseFragment;
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment;
import com.jallenia.videoduoduo.weight.ScratchView;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchRunnable2 implements Runnable {
    public final int action;
    public final Object target;

    public DispatchRunnable2(int action, Object target){
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                BaseFragment fragment = (ShortVideoFragment) target;
                // Hides the gold progress text in the short-video fragment's data binding.
                View view = ((FragmentShortVideoBinding) fragment.getMDataBinding()).tvProgressGold;
                view.setVisibility(View.GONE);
                break;
            }
            case 1:
                // Changes visibility only when the image is not already visible.
                if (((ImageView) target).getVisibility() != View.VISIBLE) {
                    ((ImageView) target).setVisibility(View.VISIBLE);
                }
                break;
            case 2: {
                // Fires the scratch view's clear listener, if one is set, passing the view itself.
                Function1<ScratchView, Unit> listener = ((ScratchView) target).getOnClear();
                if (listener != null) {
                    listener.invoke((ScratchView) target);
                }
                break;
            }
            case 3:
                // The source's simulated manifest refresh (ExoPlayer keeps processManifest private).
                LibraryMembers.call((DashMediaSource) target, "processManifest", false);
                break;
            // Any other code, including negative ones, treats the target as a HandlerThread and
            // stops its looper.
            default:
                ((HandlerThread) target).quit();
                break;
        }
    }
}
