// Stand-in for CalendarView (com.haibin:calendarview, not served): the calendar's frame and its week bar.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    /** The bar of weekday names above the days. */
    public final View weekBar;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        weekBar = new View(context);
        addView(weekBar);
    }
}
