// Stands in for CalendarView (com.haibin.calendarview, not served): a month calendar, here the platform's
// android.widget.CalendarView as its week/month pager.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    public View mWeekPager;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWeekPager = new android.widget.CalendarView(context);
        addView(mWeekPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
