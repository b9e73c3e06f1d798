package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshContent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;

// 加载完成后分两步执行：先通知完成状态，再延迟回弹并恢复状态
public final class SpringBackRunnable implements Runnable {
    public final boolean autoLoad;
    public final int delay;
    public final SmartRefreshLayout layout;
    /**
     * 0 on the first run; raised to 1 before the runnable reposts itself, so the delayed run does
     * the spring-back.
     */
    public int step = 0;
    public final boolean withAnimation;

    /**
     * withAnimation is always true here and is passed to the footer's onFinish.
     */
    public SpringBackRunnable(SmartRefreshLayout smartRefreshLayout, int delay, boolean autoLoad) {
        this.layout = smartRefreshLayout;
        this.delay = delay;
        this.autoLoad = autoLoad;
        this.withAnimation = true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.step == 0) {
            // In this case only mViceState is reset, and the method falls through to the autoLoad check.
            if (this.layout.getState() == RefreshState.None && LibraryMembers.field(this.layout, "mViceState") == RefreshState.Loading) {
                LibraryMembers.setField(this.layout, "mViceState", RefreshState.None);
            } else {
                final SmartRefreshLayout smartRefreshLayout = this.layout;
                ValueAnimator valueAnimator = (ValueAnimator) LibraryMembers.field(smartRefreshLayout, "reboundAnimator");
                // The running animator is cut with duration 0 before cancel, so end listeners that
                // skip zero-duration animators do nothing.
                if (valueAnimator != null && (smartRefreshLayout.getState().isDragging || smartRefreshLayout.getState() == RefreshState.LoadReleased) && smartRefreshLayout.getState().isFooter) {
                    valueAnimator.setDuration(0L);
                    valueAnimator.cancel();
                    LibraryMembers.setField(this.layout, "reboundAnimator", null);
                    // A null animator from animSpinner(0) means nothing to animate, so the state
                    // goes straight to None.
                    if (((RefreshKernel) LibraryMembers.field(this.layout, "mKernel")).animSpinner(0) == null) {
                        LibraryMembers.call(this.layout, "notifyStateChanged", RefreshState.None);
                    } else {
                        LibraryMembers.call(this.layout, "notifyStateChanged", RefreshState.PullUpCanceled);
                    }
                } else {
                    SmartRefreshLayout smartRefreshLayout2 = this.layout;
                    // The second pass is scheduled only with state Loading and both a footer and
                    // a content set.
                    if (smartRefreshLayout2.getState() == RefreshState.Loading && smartRefreshLayout2.getRefreshFooter() != null && LibraryMembers.field(smartRefreshLayout2, "mRefreshContent") != null) {
                        this.step++;
                        smartRefreshLayout2.postDelayed(this, this.delay);
                        LibraryMembers.call(this.layout, "notifyStateChanged", RefreshState.LoadFinish);
                        return;
                    }
                }
            }
            // Reached by every first-pass path that does not schedule the second pass.
            if (this.autoLoad) {
                this.layout.setNoMoreData(true);
                return;
            }
            return;
        }
        // A duration of Integer.MAX_VALUE from onFinish skips the whole spring-back.
        final int duration = this.layout.getRefreshFooter().onFinish(this.layout, this.withAnimation);
        if (duration < Integer.MAX_VALUE) {
            final int offset = (Integer) LibraryMembers.field(this.layout, "mSpinner");
            final boolean z2 = this.autoLoad && (Boolean) LibraryMembers.field(this.layout, "mEnableFooterFollowWhenNoMoreData") && offset < 0 && ((RefreshContent) LibraryMembers.field(this.layout, "mRefreshContent")).canLoadMore();
            // With z2, i is how far offset goes past -mFooterHeight. With offset -120 and mFooterHeight 80, i =
            // -120 - (-80) = -40. With offset -50, i = 0.
            final int i = z2 ? offset - Math.max(offset, -(Integer) LibraryMembers.field(this.layout, "mFooterHeight")) : offset;
            SmartRefreshLayout smartRefreshLayout3 = this.layout;
            if ((Boolean) LibraryMembers.field(smartRefreshLayout3, "mIsBeingDragged") || (Boolean) LibraryMembers.field(smartRefreshLayout3, "mNestedInProgress")) {
                long jCurrentTimeMillis = System.currentTimeMillis();
                SmartRefreshLayout smartRefreshLayout4 = this.layout;
                if ((Boolean) LibraryMembers.field(smartRefreshLayout4, "mIsBeingDragged")) {
                    float f = (Float) LibraryMembers.field(smartRefreshLayout4, "mLastTouchY");
                    LibraryMembers.setField(smartRefreshLayout4, "mTouchY", f);
                    LibraryMembers.setField(smartRefreshLayout4, "mTouchSpinner", (Integer) LibraryMembers.field(smartRefreshLayout4, "mSpinner") - i);
                    LibraryMembers.setField(smartRefreshLayout4, "mIsBeingDragged", false);
                    // mEnableFooterTranslationContent decides whether i is added to the y of the synthetic events.
                    int i2 = (Boolean) LibraryMembers.field(smartRefreshLayout4, "mEnableFooterTranslationContent") ? i : 0;
                    // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. The down y lies mTouchSlop * 2
                    // beyond the move y. They go to the layout's ViewGroup.dispatchTouchEvent (the library's access$301/401/501).
                    LibraryMembers.callStatic("com.scwang.smart.refresh.layout.SmartRefreshLayout", "access$301", smartRefreshLayout4, MotionEvent.obtain(jCurrentTimeMillis, jCurrentTimeMillis, 0, (Float) LibraryMembers.field(smartRefreshLayout4, "mLastTouchX"), f + i2 + ((Integer) LibraryMembers.field(smartRefreshLayout4, "mTouchSlop") * 2), 0));
                    SmartRefreshLayout smartRefreshLayout5 = this.layout;
                    LibraryMembers.callStatic("com.scwang.smart.refresh.layout.SmartRefreshLayout", "access$401", smartRefreshLayout5, MotionEvent.obtain(jCurrentTimeMillis, jCurrentTimeMillis, 2, (Float) LibraryMembers.field(smartRefreshLayout5, "mLastTouchX"), (Float) LibraryMembers.field(smartRefreshLayout5, "mLastTouchY") + i2, 0));
                }
                SmartRefreshLayout smartRefreshLayout6 = this.layout;
                if ((Boolean) LibraryMembers.field(smartRefreshLayout6, "mNestedInProgress")) {
                    LibraryMembers.setField(smartRefreshLayout6, "mTotalUnconsumed", 0);
                    // Action 1 is ACTION_UP. mNestedInProgress and mTouchSpinner are cleared after it is dispatched.
                    LibraryMembers.callStatic("com.scwang.smart.refresh.layout.SmartRefreshLayout", "access$501", smartRefreshLayout6, MotionEvent.obtain(jCurrentTimeMillis, jCurrentTimeMillis, 1, (Float) LibraryMembers.field(smartRefreshLayout6, "mLastTouchX"), (Float) LibraryMembers.field(smartRefreshLayout6, "mLastTouchY"), 0));
                    SmartRefreshLayout smartRefreshLayout7 = this.layout;
                    LibraryMembers.setField(smartRefreshLayout7, "mNestedInProgress", false);
                    LibraryMembers.setField(smartRefreshLayout7, "mTouchSpinner", 0);
                }
            }
            SmartRefreshLayout smartRefreshLayout8 = this.layout;
            // Runs after onFinish's duration only while mSpinner is negative, and with no delay
            // otherwise.
            smartRefreshLayout8.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ValueAnimator.AnimatorUpdateListener scrollListener;
                    final SmartRefreshLayout smartRefreshLayout9 = SpringBackRunnable.this.layout;
                    // Asked only when mEnableScrollContentWhenLoaded is set and i is negative. A non-null listener is
                    // primed once with a 0..0 animator.
                    if (!(Boolean) LibraryMembers.field(smartRefreshLayout9, "mEnableScrollContentWhenLoaded") || i >= 0) {
                        scrollListener = null;
                    } else {
                        scrollListener = ((RefreshContent) LibraryMembers.field(smartRefreshLayout9, "mRefreshContent")).scrollContentWhenFinished((Integer) LibraryMembers.field(smartRefreshLayout9, "mSpinner"));
                        if (scrollListener != null) {
                            scrollListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                        }
                    }
                    AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
                        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                        public final void onAnimationEnd(Animator animator2) {
                            // Null means a direct call from below. A zero duration marks an
                            // animator cut by setDuration(0), which is ignored.
                            if (animator2 != null && animator2.getDuration() == 0) {
                                return;
                            }
                            SmartRefreshLayout smartRefreshLayout10 = SpringBackRunnable.this.layout;
                            LibraryMembers.setField(smartRefreshLayout10, "mFooterLocked", false);
                            if (SpringBackRunnable.this.autoLoad) {
                                smartRefreshLayout10.setNoMoreData(true);
                            }
                            SmartRefreshLayout smartRefreshLayout12 = SpringBackRunnable.this.layout;
                            // Only LoadFinish is reset, so a state that has moved on meanwhile is
                            // left as it is.
                            if (smartRefreshLayout12.getState() == RefreshState.LoadFinish) {
                                LibraryMembers.call(smartRefreshLayout12, "notifyStateChanged", RefreshState.None);
                            }
                        }
                    };
                    Animator springAnimator = null;
                    SmartRefreshLayout smartRefreshLayout10 = SpringBackRunnable.this.layout;
                    int i3 = (Integer) LibraryMembers.field(smartRefreshLayout10, "mSpinner");
                    if (i3 > 0) {
                        springAnimator = ((RefreshKernel) LibraryMembers.field(smartRefreshLayout10, "mKernel")).animSpinner(0);
                    } else if (scrollListener == null && i3 != 0) {
                        // With autoLoad and mEnableFooterFollowWhenNoMoreData, the spinner stops at -mFooterHeight instead of 0 when
                        // pulled past it. Inside that range, only the state is reset.
                        if (!SpringBackRunnable.this.autoLoad || !(Boolean) LibraryMembers.field(smartRefreshLayout10, "mEnableFooterFollowWhenNoMoreData")) {
                            springAnimator = ((RefreshKernel) LibraryMembers.field(smartRefreshLayout10, "mKernel")).animSpinner(0);
                        } else {
                            int i4 = -(Integer) LibraryMembers.field(smartRefreshLayout10, "mFooterHeight");
                            if (i3 < i4) {
                                springAnimator = ((RefreshKernel) LibraryMembers.field(smartRefreshLayout10, "mKernel")).animSpinner(i4);
                            } else {
                                LibraryMembers.call(smartRefreshLayout10, "notifyStateChanged", RefreshState.None);
                            }
                        }
                    } else {
                        // With offset 0, or a scroll listener in charge, the spinner is set to 0
                        // without animation after any running animator is cut.
                        ValueAnimator valueAnimator2 = (ValueAnimator) LibraryMembers.field(smartRefreshLayout10, "reboundAnimator");
                        if (valueAnimator2 != null) {
                            valueAnimator2.setDuration(0L);
                            valueAnimator2.cancel();
                            LibraryMembers.setField(SpringBackRunnable.this.layout, "reboundAnimator", null);
                        }
                        ((RefreshKernel) LibraryMembers.field(SpringBackRunnable.this.layout, "mKernel")).moveSpinner(0, false);
                        ((RefreshKernel) LibraryMembers.field(SpringBackRunnable.this.layout, "mKernel")).setState(RefreshState.None);
                    }
                    // Without an animator, the end handler runs directly with null, so the cleanup
                    // still happens exactly once.
                    if (springAnimator != null) {
                        springAnimator.addListener(animatorListenerAdapter);
                    } else {
                        animatorListenerAdapter.onAnimationEnd(null);
                    }
                }
            }, (Integer) LibraryMembers.field(smartRefreshLayout8, "mSpinner") < 0 ? duration : 0);
        }
    }
}
