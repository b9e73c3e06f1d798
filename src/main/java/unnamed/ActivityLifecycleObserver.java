/*
 * Watches application lifecycle callbacks but acts only on the activity that the shared
 * AdSessionState points to through activityRef or contextRef. A pause marks that session paused. A
 * resume, if a listener is set, reaches the owning AdBidWrapper and issues caller call 1011 when
 * that wrapper's session is visible, paused and not finished. A destroy clears the listener and
 * unregisters this observer. All state lives in AdSessionState fields, which this observer changes
 * directly.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    public final AdSessionState state;

    public ActivityLifecycleObserver(AdSessionState adSessionState) {
        this.state = adSessionState;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AdSessionState adSessionState = this.state;
        Reference reference = adSessionState.activityRef;
        // A match on either reference is enough; a null or cleared reference just moves the check
        // on to the other one.
        if (reference == null || reference.get() != activity) {
            Reference contextReference = this.state.contextRef;
            if (contextReference == null || contextReference.get() != activity) {
                return;
            }
        }
        // Drops the listener and unregisters only when the tracked activity itself is destroyed.
        adSessionState.listener = null;
        // After this, no further lifecycle callbacks reach this observer, even for other
        // activities.
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Reference reference = this.state.activityRef;
        if (reference == null || reference.get() != activity) {
            Reference contextReference = this.state.contextRef;
            if (contextReference == null || contextReference.get() != activity) {
                return;
            }
        }
        // The flag is only set here; onActivityResumed reads it but never clears it.
        this.state.paused = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Reference reference = this.state.activityRef;
        if (reference == null || reference.get() != activity) {
            Reference contextReference = this.state.contextRef;
            if (contextReference == null || contextReference.get() != activity) {
                return;
            }
        }
        AdSessionState.Listener listener = this.state.listener;
        if (listener != null) {
            // The cast assumes the listener is a ResumeListener; any other Listener implementation
            // throws ClassCastException here.
            AdBidWrapper owner = ((AdBidWrapper.Holder.ResumeListener) listener).owner.outer;
            AdSessionState adSessionState = owner.session;
            // The session checked here is the wrapper's own session, which is not necessarily
            // this.state.
            if (adSessionState != null && adSessionState.visible && adSessionState.paused && !adSessionState.finished) {
                owner.caller.call(1011, (Object) null, Void.class);
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
