package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
     * withAnimation is always true here and is passed to kIf.onFinish.
     */
    public SpringBackRunnable(SmartRefreshLayout smartRefreshLayout, int i, boolean z) {
        this.layout = smartRefreshLayout;
        this.delay = i;
        this.autoLoad = z;
        this.withAnimation = true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.step == 0) {
            // In this case only hGV is reset, and the method falls through to the autoLoad check.
            if (this.layout.QBi7 == RefreshState.None && this.layout.hGV == RefreshState.Loading) {
                this.layout.hGV = RefreshState.None;
            } else {
                final SmartRefreshLayout smartRefreshLayout = this.layout;
                ValueAnimator valueAnimator = smartRefreshLayout.xW0C1Bof;
                // The running animator is cut with duration 0 before cancel, so end listeners that
                // skip zero-duration animators do nothing.
                if (valueAnimator != null && (smartRefreshLayout.QBi7.isDragging || smartRefreshLayout.QBi7 == RefreshState.LoadReleased) && smartRefreshLayout.QBi7.isFooter) {
                    this.layout.xW0C1Bof.setDuration(0L);
                    this.layout.xW0C1Bof.cancel();
                    this.layout.xW0C1Bof = null;
                    // A null animator from animSpinner(0) means nothing to animate, so the state
                    // goes straight to None.
                    if (this.layout.yrgjYFLm.animSpinner(0) == null) {
                        this.layout.vqAXsI1xN(RefreshState.None);
                    } else {
                        this.layout.vqAXsI1xN(RefreshState.PullUpCanceled);
                    }
                } else {
                    SmartRefreshLayout smartRefreshLayout2 = this.layout;
                    // The second pass is scheduled only with state Loading and both kIf and
                    // LIsBq0nsG set.
                    if (smartRefreshLayout2.QBi7 == RefreshState.Loading && smartRefreshLayout2.kIf != null && smartRefreshLayout2.LIsBq0nsG != null) {
                        this.step++;
                        smartRefreshLayout2.glCeTSq.postDelayed(this, this.delay);
                        this.layout.vqAXsI1xN(RefreshState.LoadFinish);
                        return;
                    }
                }
            }
            // Reached by every first-pass path that does not schedule the second pass.
            if (this.autoLoad) {
                this.layout.PvX(true);
                return;
            }
            return;
        }
        // A duration of Integer.MAX_VALUE from onFinish skips the whole spring-back.
        final int duration = this.layout.kIf.onFinish(this.layout, this.withAnimation);
        if (duration < Integer.MAX_VALUE) {
            final int offset = this.layout.DbXmLKN_2;
            final boolean z2 = this.autoLoad && this.layout.AHbqd && offset < 0 && this.layout.LIsBq0nsG.canLoadMore();
            // With z2, i is how far offset goes past -vFqrC. With offset -120 and vFqrC 80, i =
            // -120 - (-80) = -40. With offset -50, i = 0.
            final int i = z2 ? offset - Math.max(offset, -this.layout.vFqrC) : offset;
            SmartRefreshLayout smartRefreshLayout3 = this.layout;
            if (smartRefreshLayout3.r9stbM0DZa || smartRefreshLayout3.WF1) {
                long jCurrentTimeMillis = System.currentTimeMillis();
                SmartRefreshLayout smartRefreshLayout4 = this.layout;
                if (smartRefreshLayout4.r9stbM0DZa) {
                    float f = smartRefreshLayout4.d67lm8z;
                    smartRefreshLayout4.zax4Y = f;
                    smartRefreshLayout4.QIyHVVD9N = smartRefreshLayout4.DbXmLKN_2 - i;
                    smartRefreshLayout4.r9stbM0DZa = false;
                    // QHUb6mGte decides whether i is added to the y of the synthetic events.
                    int i2 = smartRefreshLayout4.QHUb6mGte ? i : 0;
                    // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. The down y lies wYTmP4pU * 2
                    // beyond the move y.
                    SmartRefreshLayout.wYTmP4pU(smartRefreshLayout4, MotionEvent.obtain(jCurrentTimeMillis, jCurrentTimeMillis, 0, smartRefreshLayout4.vqAXsI1xN, f + i2 + (smartRefreshLayout4.wYTmP4pU * 2), 0));
                    SmartRefreshLayout smartRefreshLayout5 = this.layout;
                    SmartRefreshLayout.DbXmLKN(smartRefreshLayout5, MotionEvent.obtain(jCurrentTimeMillis, jCurrentTimeMillis, 2, smartRefreshLayout5.vqAXsI1xN, smartRefreshLayout5.d67lm8z + i2, 0));
                }
                SmartRefreshLayout smartRefreshLayout6 = this.layout;
                if (smartRefreshLayout6.WF1) {
                    smartRefreshLayout6.xm5TZWw = 0;
                    // Action 1 is ACTION_UP. WF1 and QIyHVVD9N are cleared after it is dispatched.
                    SmartRefreshLayout.PaLFc(smartRefreshLayout6, MotionEvent.obtain(jCurrentTimeMillis, jCurrentTimeMillis, 1, smartRefreshLayout6.vqAXsI1xN, smartRefreshLayout6.d67lm8z, 0));
                    SmartRefreshLayout smartRefreshLayout7 = this.layout;
                    smartRefreshLayout7.WF1 = false;
                    smartRefreshLayout7.QIyHVVD9N = 0;
                }
            }
            SmartRefreshLayout smartRefreshLayout8 = this.layout;
            // Runs after onFinish's duration only while DbXmLKN_2 is negative, and with no delay
            // otherwise.
            smartRefreshLayout8.glCeTSq.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ContentScrollListener scrollListener;
                    final SmartRefreshLayout smartRefreshLayout9 = SpringBackRunnable.this.layout;
                    // Asked only when dc5GftzU is set and i is negative. A non-null listener is
                    // primed once with a 0..0 animator.
                    if (!smartRefreshLayout9.dc5GftzU || i >= 0) {
                        scrollListener = null;
                    } else {
                        scrollListener = smartRefreshLayout9.LIsBq0nsG.scrollContentWhenFinished(smartRefreshLayout9.DbXmLKN_2);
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
                            smartRefreshLayout10.maWDsZJ = false;
                            if (SpringBackRunnable.this.autoLoad) {
                                smartRefreshLayout10.PvX(true);
                            }
                            SmartRefreshLayout smartRefreshLayout12 = SpringBackRunnable.this.layout;
                            // Only LoadFinish is reset, so a state that has moved on meanwhile is
                            // left as it is.
                            if (smartRefreshLayout12.QBi7 == RefreshState.LoadFinish) {
                                smartRefreshLayout12.vqAXsI1xN(RefreshState.None);
                            }
                        }
                    };
                    Animator springAnimator = null;
                    SmartRefreshLayout smartRefreshLayout10 = SpringBackRunnable.this.layout;
                    int i3 = smartRefreshLayout10.DbXmLKN_2;
                    if (i3 > 0) {
                        springAnimator = smartRefreshLayout10.yrgjYFLm.animSpinner(0);
                    } else if (scrollListener == null && i3 != 0) {
                        // With autoLoad and AHbqd, the spinner stops at -vFqrC instead of 0 when
                        // pulled past it. Inside that range, only the state is reset.
                        if (!SpringBackRunnable.this.autoLoad || !smartRefreshLayout10.AHbqd) {
                            springAnimator = smartRefreshLayout10.yrgjYFLm.animSpinner(0);
                        } else {
                            int i4 = -smartRefreshLayout10.vFqrC;
                            if (i3 < i4) {
                                springAnimator = smartRefreshLayout10.yrgjYFLm.animSpinner(i4);
                            } else {
                                smartRefreshLayout10.vqAXsI1xN(RefreshState.None);
                            }
                        }
                    } else {
                        // With offset 0, or a scroll listener in charge, the spinner is set to 0
                        // without animation after any running animator is cut.
                        ValueAnimator valueAnimator2 = smartRefreshLayout10.xW0C1Bof;
                        if (valueAnimator2 != null) {
                            valueAnimator2.setDuration(0L);
                            SpringBackRunnable.this.layout.xW0C1Bof.cancel();
                            SpringBackRunnable.this.layout.xW0C1Bof = null;
                        }
                        SpringBackRunnable.this.layout.yrgjYFLm.moveSpinner(0, false);
                        SpringBackRunnable.this.layout.yrgjYFLm.setState(RefreshState.None);
                    }
                    // Without an animator, the end handler runs directly with null, so the cleanup
                    // still happens exactly once.
                    if (springAnimator != null) {
                        springAnimator.addListener(animatorListenerAdapter);
                    } else {
                        animatorListenerAdapter.onAnimationEnd(null);
                    }
                }
            }, smartRefreshLayout8.DbXmLKN_2 < 0 ? duration : 0);
        }
    }
}
