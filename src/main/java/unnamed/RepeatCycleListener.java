/*
 * On each repeat of an animation, moves the banner pager to the next item, wrapping back to the
 * first, and flags the pager for update.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// 重复循环监听器
public final class RepeatCycleListener extends AnimatorListenerAdapter {
    public final BannerPager pager;

    public RepeatCycleListener(BannerPager bannerPager) {
        this.pager = bannerPager;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        BannerPager bannerPager = this.pager;
        // With 3 items, index 2 becomes (2 + 1) % 3 = 0. An empty items array throws
        // ArithmeticException.
        bannerPager.currentIndex = (bannerPager.currentIndex + 1) % bannerPager.config.items.length;
        bannerPager.needsUpdate = true;
    }
}
