/*
 * One step of the luck screen's countdown. While time remains it decrements the loaded bean's time
 * slot and shows the minutes:seconds text with a watch-video icon. Once time runs out it moves
 * that icon onto the luck count text, refreshes the screen, stops the countdown and reloads
 * turntable data. The activity supplies the bean, views, presenter and countdown control.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.jallenia.videoduoduo.bean.LuckBean;
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity;
import com.cszsvideo.everybody.R;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class LuckCountdownTask implements Runnable {
    public final LuckActivity activity;
    public final int remaining;
    public final TextView textView;
    /**
     * Shared mutable holders, so the text reads whatever minute and second strings they hold when
     * run executes, not when the task was built.
     */
    public final Ref.ObjectRef<String> minutes;
    public final Ref.ObjectRef<String> seconds;

    public LuckCountdownTask(LuckActivity activity, int remaining, TextView textView, Ref.ObjectRef<String> min, Ref.ObjectRef<String> second) {
        this.activity = activity;
        this.remaining = remaining;
        this.textView = textView;
        this.minutes = min;
        this.seconds = second;
    }

    @Override
    public final void run() {
        LuckBean bean = this.activity.luckBean;
        // With no bean loaded yet the step does nothing: no text, icon or countdown change.
        if (bean != null) {
            // Zero or negative ends the countdown: remaining 1 still ticks, remaining 0 takes the
            // else branch.
            if (this.remaining > 0) {
                // Still counting down: show the remaining time next to the video icon
                bean.timeSlot--;
                this.textView.setText(this.minutes.element + ":" + this.seconds.element);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set from its minimum size first.
                Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.icon_luck_watch_video);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                this.textView.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.icon_luck_watch_video);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                this.activity.luckNumText.setCompoundDrawables(drawable, null, null, null);
                // The screen is refreshed from the current bean first; the callback below replaces
                // the bean with fresh data and refreshes again.
                LuckActivity.Companion.updateLuckUi(this.activity);
                this.activity.cancelCountdown();
                this.activity.presenter.getTurntableData(this.activity, data -> { this.activity.luckBean = data; LuckActivity.Companion.updateLuckUi(this.activity); return Unit.INSTANCE; });
            }
        }
    }
}
