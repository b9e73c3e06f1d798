/*
 * Deferred Runnable that casts its stored KeyEvent.Callback by kind. Kind 0 refreshes it as a
 * Carousel. Any other kind treats it as a SplashActivity and shows the splash ad in that
 * activity's frame layout, passing a no-op action and a SplashStartAction. A caller must pair each
 * kind with a target of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.constraintlayout.helper.widget.Carousel;

import com.jallenia.videoduoduo.ui.splash.SplashActivity;

/**
 * Runs one of two deferred actions, selected by kind.
*/
public final class DeferredTask implements Runnable {
    public final KeyEvent.Callback target;
    public final int kind;

    public DeferredTask(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
       switch(this.kind) {
           case 0:
               ((Carousel) target).refresh();
               break;
           // Every kind other than 0 lands here, not only 1.
           default:
               SplashActivity activity= (SplashActivity) target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               FrameLayout frameLayout = activity.getMDataBinding().frameLayout;
               Intrinsics.checkNotNullExpressionValue(frameLayout, "mDataBinding.splashAdContainer");
               SplashStartAction onNext = new SplashStartAction(activity);
               activity.showSplashAd(
                       activity,
                       frameLayout,
                       NoOpAction2.INSTANCE,
                       onNext
               );
               break;
       }

    }
}
