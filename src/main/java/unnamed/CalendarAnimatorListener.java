package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarView;

public final class CalendarAnimatorListener extends AnimatorListenerAdapter {
    public final CalendarView calendarView;

    public CalendarAnimatorListener(CalendarView weekCalendarView) {
        super();
        this.calendarView = weekCalendarView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The week pager becomes visible only once the animation has ended, not while it runs.
        this.calendarView.mWeekPager.setVisibility(View.VISIBLE);
    }
}
