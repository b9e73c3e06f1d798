/*
 * No-argument callback that moves SplashActivity on to its next screen the first time it runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.jallenia.videoduoduo.ui.splash.SplashActivity;

public final class SplashStartAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashStartAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        SplashActivity activity = this.activity;
        // Navigate only once
        if (!activity.launchHandled) {
            // The flag is set before navigateToNext, so a call made during navigation already sees
            // it and returns.
            activity.launchHandled = true;
            activity.navigateToNext();
        }
        return Unit.INSTANCE;
    }
}
