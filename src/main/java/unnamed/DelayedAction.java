/*
 * Runnable whose two untyped Object slots are cast according to kind, so one class carries five
 * unrelated deferred actions: paired callbacks, a Utils.Task delivery, a countdown tick for
 * GuaGuaFragment, an audio decoder-enabled event and a surface texture handoff. Callers must store
 * objects of the types each case casts to, or run throws ClassCastException.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.View;
import android.widget.TextView;

import com.jallenia.ad.util.Utils;
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaFragment;
import com.cszsvideo.everybody.R;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.util.TimerTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedAction implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DelayedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The reward ad's closing step: both callbacks run, first then second.
                ((Function0) this.first).invoke();
                ((Function0) this.second).invoke();
                return;
            case 1:
                Utils.Task.deliver((Utils.Task) this.first, this.second);
                return;
            case 2:
                GuaGuaFragment guaGuaFragment = (GuaGuaFragment) this.first;
                TimerTask countdownTask = (GuaGuaFragment.CountdownTask) this.second;
                Intrinsics.checkNotNullParameter(guaGuaFragment, "this$0");
                Intrinsics.checkNotNullParameter(countdownTask, "this$1");
                // While seconds remain, the count is formatted as HH:MM:SS; for example, 3725
                // gives minute (62 % 60) = 2, second 5 and hour 1, shown as "01:02:05". Hours wrap
                // at 24, so 90000 shows "01:00:00".
                if (guaGuaFragment.countdownSeconds > 0) {
                    String minute = String.valueOf((guaGuaFragment.countdownSeconds / 60) % 60);
                    String second = String.valueOf(guaGuaFragment.countdownSeconds % 60);
                    String hour = String.valueOf(((guaGuaFragment.countdownSeconds / 60) / 60) % 24);
                    // Each part is already below 24 or 60, so padding adds at most one leading
                    // zero to reach two digits.
                    if (hour.length() == 1) {
                        hour = MiscUtils.concat("0", hour);
                    }
                    String hourPart = hour + ":";
                    if (minute.length() == 1) {
                        minute = MiscUtils.concat("0", minute);
                    }
                    String countdownStr = hourPart + minute;
                    if (second.length() == 1) {
                        second = MiscUtils.concat("0", second);
                    }
                    String countdownText = countdownStr + ":" + second;

                    View headerView = guaGuaFragment.headerView;
                    // headerView must be assigned before the first tick; otherwise reading it
                    // throws UninitializedPropertyAccessException rather than setting text.
                    if (headerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("headerView");
                        throw null;
                    }
                    View countdownView = headerView.findViewById(R.id.tv_countdown);
                    Intrinsics.checkNotNullExpressionValue(countdownView, "headerView.findViewById(R.id.tv_countdown)");
                    ((TextView) countdownView).setText(countdownText);
                } else {
                    // At zero or below, both this TimerTask and the fragment's Timer are cancelled
                    // before the view model is told the countdown ended.
                    countdownTask.cancel();
                    guaGuaFragment.countdownTimer.cancel();
                    guaGuaFragment.getMViewModel().onCountdownEnd();
                }
                // This runs on both branches, so the counter also drops, to -1, on the tick that
                // ends the countdown.
                guaGuaFragment.countdownSeconds -= 1;
                return;
            case 3:
                ((AudioRendererEventListener.EventDispatcher) this.first).enabled(
                        (DecoderCounters) this.second
                );
                return;
            // Every kind above 3 falls through to the surface texture case.
            default:
                // The view's new surface texture (ExoPlayer keeps onSurfaceTextureAvailable private).
                LibraryMembers.call(
                        (SphericalGLSurfaceView) this.first, "onSurfaceTextureAvailable",
                        (SurfaceTexture) this.second
                );
                return;
        }
    }

}
