/*
 * Finishes a load on a SmartRefreshLayout in two posted passes, reading and writing the layout's
 * private fields and methods by name through LibraryMembers. In the first run, with step 0, it
 * clears a stale Loading vice state, or cancels a footer drag by stopping its rebound animator. If
 * instead the layout is Loading with a footer and content, it moves to step 1, reposts itself
 * after delay and announces LoadFinish. The second run asks the footer to finish, ends any drag or
 * nested scroll with synthetic touch events, and posts a spring back of the spinner whose end
 * handler unlocks the footer and returns the state to None.
 */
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
    /**
     * When true, the layout is set to no-more-data at the end of whichever pass finishes the load,
     * and the footer may be held in view.
     */
    public final boolean autoLoad;
    /**
     * Milliseconds between the first pass and the second.
     */
    public final int delay;
    public final SmartRefreshLayout layout;
    /**
     * 0 for the first pass and 1 once the second is scheduled; only run() changes it.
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
        // The same instance is reposted, so step alone tells the two runs apart.
        if (this.step == 0) {
            // In this case only mViceState is reset, and the method falls through to the autoLoad check.
            if (this.layout.getState() == RefreshState.None && LibraryMembers.field(this.layout, "mViceState") == RefreshState.Loading) {
                LibraryMembers.setField(this.layout, "mViceState", RefreshState.None);
            } else {
                ValueAnimator valueAnimator = (ValueAnimator) LibraryMembers.field(this.layout, "reboundAnimator");
                // Only a footer-side state that is still dragging, or that was just released,
                // counts as a drag to cancel here.
                if (valueAnimator != null && (this.layout.getState().isDragging || this.layout.getState() == RefreshState.LoadReleased) && this.layout.getState().isFooter) {
                    valueAnimator.setDuration(0L);
                    valueAnimator.cancel();
                    LibraryMembers.setField(this.layout, "reboundAnimator", null);
                    // The new state depends only on what animSpinner(0) returns: None for null,
                    // PullUpCanceled for an animator.
                    if (((RefreshKernel) LibraryMembers.field(this.layout, "mKernel")).animSpinner(0) == null) {
                        LibraryMembers.call(this.layout, "notifyStateChanged", RefreshState.None);
                    } else {
                        LibraryMembers.call(this.layout, "notifyStateChanged", RefreshState.PullUpCanceled);
                    }
                } else {
                    // The second pass is scheduled only with state Loading and both a footer and
                    // a content set.
                    if (this.layout.getState() == RefreshState.Loading && this.layout.getRefreshFooter() != null && LibraryMembers.field(this.layout, "mRefreshContent") != null) {
                        // step is raised before posting so that the reposted run takes the second
                        // branch.
                        this.step++;
                        this.layout.postDelayed(this, this.delay);
                        // LoadFinish is announced at once, and the spring back waits for the
                        // second pass.
                        LibraryMembers.call(this.layout, "notifyStateChanged", RefreshState.LoadFinish);
                        return;
                    }
                }
            }
            // Reached when no second pass was scheduled. With autoLoad, the layout is still marked
            // as having no more data.
            if (this.autoLoad) {
                this.layout.setNoMoreData(true);
                return;
            }
            return;
        }
        // onFinish returns how long to wait, and Integer.MAX_VALUE skips the whole spring back,
        // leaving the layout as it is.
        final int duration = this.layout.getRefreshFooter().onFinish(this.layout, this.withAnimation);
        if (duration < Integer.MAX_VALUE) {
            final int offset = (Integer) LibraryMembers.field(this.layout, "mSpinner");
            // holdFooter needs all four: autoLoad, the follow-when-no-more-data option, a negative
            // spinner and content that can still load more.
            final boolean holdFooter = this.autoLoad && (Boolean) LibraryMembers.field(this.layout, "mEnableFooterFollowWhenNoMoreData") && offset < 0 && ((RefreshContent) LibraryMembers.field(this.layout, "mRefreshContent")).canLoadMore();
            // With holdFooter, springBackOffset is how far offset goes past -mFooterHeight. With offset -120 and mFooterHeight 80,
            // springBackOffset = -120 - (-80) = -40. With offset -50, springBackOffset = 0.
            final int springBackOffset = holdFooter ? offset - Math.max(offset, -(Integer) LibraryMembers.field(this.layout, "mFooterHeight")) : offset;
            // A drag or nested scroll still in progress is ended here, before the spring back is
            // posted.
            if ((Boolean) LibraryMembers.field(this.layout, "mIsBeingDragged") || (Boolean) LibraryMembers.field(this.layout, "mNestedInProgress")) {
                long eventTime = System.currentTimeMillis();
                if ((Boolean) LibraryMembers.field(this.layout, "mIsBeingDragged")) {
                    float lastTouchY = (Float) LibraryMembers.field(this.layout, "mLastTouchY");
                    LibraryMembers.setField(this.layout, "mTouchY", lastTouchY);
                    // Spinner -120 with springBackOffset -40 gives mTouchSpinner -80, the held
                    // footer position. Without holdFooter it gives -120 - (-120) = 0.
                    LibraryMembers.setField(this.layout, "mTouchSpinner", (Integer) LibraryMembers.field(this.layout, "mSpinner") - springBackOffset);
                    LibraryMembers.setField(this.layout, "mIsBeingDragged", false);
                    // mEnableFooterTranslationContent decides whether springBackOffset is added to the y of the synthetic events.
                    int eventShift = (Boolean) LibraryMembers.field(this.layout, "mEnableFooterTranslationContent") ? springBackOffset : 0;
                    // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. The down y lies mTouchSlop * 2
                    // beyond the move y. They go to the layout's ViewGroup.dispatchTouchEvent (the library's access$301/401/501).
                    LibraryMembers.callStatic("com.scwang.smart.refresh.layout.SmartRefreshLayout", "access$301", this.layout, MotionEvent.obtain(eventTime, eventTime, 0, (Float) LibraryMembers.field(this.layout, "mLastTouchX"), lastTouchY + eventShift + ((Integer) LibraryMembers.field(this.layout, "mTouchSlop") * 2), 0));
                    LibraryMembers.callStatic("com.scwang.smart.refresh.layout.SmartRefreshLayout", "access$401", this.layout, MotionEvent.obtain(eventTime, eventTime, 2, (Float) LibraryMembers.field(this.layout, "mLastTouchX"), (Float) LibraryMembers.field(this.layout, "mLastTouchY") + eventShift, 0));
                }
                if ((Boolean) LibraryMembers.field(this.layout, "mNestedInProgress")) {
                    // Unconsumed nested scroll is cleared before the up event is dispatched.
                    LibraryMembers.setField(this.layout, "mTotalUnconsumed", 0);
                    // Action 1 is ACTION_UP. mNestedInProgress and mTouchSpinner are cleared after it is dispatched.
                    LibraryMembers.callStatic("com.scwang.smart.refresh.layout.SmartRefreshLayout", "access$501", this.layout, MotionEvent.obtain(eventTime, eventTime, 1, (Float) LibraryMembers.field(this.layout, "mLastTouchX"), (Float) LibraryMembers.field(this.layout, "mLastTouchY"), 0));
                    LibraryMembers.setField(this.layout, "mNestedInProgress", false);
                    LibraryMembers.setField(this.layout, "mTouchSpinner", 0);
                }
            }
            // Runs after onFinish's duration only while mSpinner is negative, and with no delay
            // otherwise.
            this.layout.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ValueAnimator.AnimatorUpdateListener scrollListener;
                    // Asked only when mEnableScrollContentWhenLoaded is set and springBackOffset is negative. A non-null listener is
                    // primed once with a 0..0 animator.
                    if (!(Boolean) LibraryMembers.field(SpringBackRunnable.this.layout, "mEnableScrollContentWhenLoaded") || springBackOffset >= 0) {
                        scrollListener = null;
                    } else {
                        // The spinner is read when the delayed run starts, not the offset captured
                        // when it was posted.
                        scrollListener = ((RefreshContent) LibraryMembers.field(SpringBackRunnable.this.layout, "mRefreshContent")).scrollContentWhenFinished((Integer) LibraryMembers.field(SpringBackRunnable.this.layout, "mSpinner"));
                        if (scrollListener != null) {
                            scrollListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                        }
                    }
                    AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
                        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                        public final void onAnimationEnd(Animator animation) {
                            // A null animation means a direct call and goes on. A zero-duration
                            // animation returns early and changes nothing.
                            if (animation != null && animation.getDuration() == 0) {
                                return;
                            }
                            // The footer is unlocked, and with autoLoad no-more-data is set, only
                            // here: after the spring back ends, or when there is nothing to
                            // animate.
                            LibraryMembers.setField(SpringBackRunnable.this.layout, "mFooterLocked", false);
                            if (SpringBackRunnable.this.autoLoad) {
                                SpringBackRunnable.this.layout.setNoMoreData(true);
                            }
                            // Only LoadFinish is reset to None, so a state reached in the meantime
                            // is kept.
                            if (SpringBackRunnable.this.layout.getState() == RefreshState.LoadFinish) {
                                LibraryMembers.call(SpringBackRunnable.this.layout, "notifyStateChanged", RefreshState.None);
                            }
                        }
                    };
                    Animator springAnimator = null;
                    int spinner = (Integer) LibraryMembers.field(SpringBackRunnable.this.layout, "mSpinner");
                    // A positive spinner, on the header side, always animates back to 0.
                    if (spinner > 0) {
                        springAnimator = ((RefreshKernel) LibraryMembers.field(SpringBackRunnable.this.layout, "mKernel")).animSpinner(0);
                    } else if (scrollListener == null && spinner != 0) {
                        // With autoLoad and mEnableFooterFollowWhenNoMoreData, the spinner stops at -mFooterHeight instead of 0 when
                        // pulled past it. Inside that range, only the state is reset.
                        if (!SpringBackRunnable.this.autoLoad || !(Boolean) LibraryMembers.field(SpringBackRunnable.this.layout, "mEnableFooterFollowWhenNoMoreData")) {
                            springAnimator = ((RefreshKernel) LibraryMembers.field(SpringBackRunnable.this.layout, "mKernel")).animSpinner(0);
                        } else {
                            int holdSpinner = -(Integer) LibraryMembers.field(SpringBackRunnable.this.layout, "mFooterHeight");
                            // With mFooterHeight 80, spinner -120 animates to -80, while -50 stays
                            // where it is.
                            if (spinner < holdSpinner) {
                                springAnimator = ((RefreshKernel) LibraryMembers.field(SpringBackRunnable.this.layout, "mKernel")).animSpinner(holdSpinner);
                            } else {
                                LibraryMembers.call(SpringBackRunnable.this.layout, "notifyStateChanged", RefreshState.None);
                            }
                        }
                    } else {
                        // Reached when the spinner is already 0 or a scroll listener took over.
                        // Any rebound is stopped and the spinner jumps to 0 without animation.
                        ValueAnimator reboundAnimator = (ValueAnimator) LibraryMembers.field(SpringBackRunnable.this.layout, "reboundAnimator");
                        if (reboundAnimator != null) {
                            reboundAnimator.setDuration(0L);
                            reboundAnimator.cancel();
                            LibraryMembers.setField(SpringBackRunnable.this.layout, "reboundAnimator", null);
                        }
                        ((RefreshKernel) LibraryMembers.field(SpringBackRunnable.this.layout, "mKernel")).moveSpinner(0, false);
                        ((RefreshKernel) LibraryMembers.field(SpringBackRunnable.this.layout, "mKernel")).setState(RefreshState.None);
                    }
                    // Without an animator, the end handler runs at once with null, which gets past
                    // its zero-duration guard.
                    if (springAnimator != null) {
                        springAnimator.addListener(animatorListenerAdapter);
                    } else {
                        animatorListenerAdapter.onAnimationEnd(null);
                    }
                }
            }, (Integer) LibraryMembers.field(this.layout, "mSpinner") < 0 ? duration : 0);
        }
    }
}
