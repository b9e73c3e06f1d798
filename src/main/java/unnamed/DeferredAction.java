/*
 * Holds a target object and an integer selector so one Runnable class can carry six different
 * deferred UI actions. run casts the target to the type its selector expects and makes a single
 * call on it, such as showing a progress bar or making an image visible.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentDialog;
import androidx.core.widget.ContentLoadingProgressBar;

import com.jallenia.callshow.ui.video.ui.TikTokFragment;
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity;
import com.jallenia.videoduoduo.weight.SmoothCheckBox;

// Runs one of several posted actions, chosen by actionId, on its target.
public final class DeferredAction implements Runnable {

    /**
     * Chooses the branch in run. Values 0 to 4 map to fixed cases; any other value, such as 7,
     * falls to the SmoothCheckBox branch.
     */
    public final int actionId;

    /**
     * Must match the type the chosen id expects, or the cast in run throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                ((ComponentDialog) this.target).onBackPressed();
                return;
            case 1:
                ((ContentLoadingProgressBar) this.target).show();
                return;
            case 2:
                TikTokFragment.runInitViewPlay((TikTokFragment) this.target);
                return;
            case 3:
                SmsLoginActivity smsLoginActivity = (SmsLoginActivity) this.target;
                // Throws before the countdown starts if the activity is null.
                Intrinsics.checkNotNullParameter(smsLoginActivity, "this$0");
                smsLoginActivity.startCountdown();
                return;
            case 4:
                ImageView imageView = (ImageView) this.target;
                Intrinsics.checkNotNullExpressionValue(imageView, "iv_close");
                imageView.setVisibility(View.VISIBLE);
                return;
            default:
                ((SmoothCheckBox) this.target).getDelayedTask().execute();
                return;
        }
    }

    public DeferredAction(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }
}
