package unnamed;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;

import java.util.ArrayList;

/**
 * Holds at most one ImmersionBar, built from an activity, a support fragment or a platform
 * fragment. Any other object leaves it null, and every method then does nothing.
 */
public final class ImmersionBarHelper implements Runnable {
    public ImmersionBar immersionBar;

    public ImmersionBarHelper(Object obj) {
        if (obj instanceof Activity) {
            if (this.immersionBar == null) {
                this.immersionBar = new ImmersionBar((Activity) obj);
            }
        } else if (obj instanceof Fragment) {
            if (this.immersionBar == null) {
                // DialogFragment is a subclass of Fragment, so it must be tested first to reach
                // the dialog constructor.
                if (obj instanceof DialogFragment) {
                    this.immersionBar = new ImmersionBar((DialogFragment) obj);
                } else {
                    this.immersionBar = new ImmersionBar((Fragment) obj);
                }
            }
        } else if ((obj instanceof android.app.Fragment) && this.immersionBar == null) {
            // Same order as above: the platform DialogFragment is tested before the plain platform
            // Fragment.
            if (obj instanceof android.app.DialogFragment) {
                this.immersionBar = new ImmersionBar((android.app.DialogFragment) obj);
            } else {
                this.immersionBar = new ImmersionBar((android.app.Fragment) obj);
            }
        }
    }

    public final void release() {
        ImmersionBar immersionBar = this.immersionBar;
        if (immersionBar != null) {
            if (immersionBar.mActivity != null) {
                int version = BarGlobals.version;
                ArrayList<BarListener> arrayList = ((BarGlobals.Holder) null).instance.listeners;
                if (arrayList != null) {
                    arrayList.remove(immersionBar);
                }
                int count = ImmersionCallbacks.count;
                ImmersionCallbacks callbacks = ImmersionCallbacks.Holder.instance;
            }
            // When a dialog's bar goes away, the parent bar is applied again, except in mode 4.
            if (immersionBar.mIsDialog) {
                ImmersionBar parentBar = immersionBar.mParentBar;
                if (parentBar != null) {
                    BarParams barParams = parentBar.mBarParams;
                    if (barParams.mode != 4) {
                        parentBar.setBar();
                    }
                }
            }
            // Clearing the flag and the reference makes a second release, and any later call, a
            // no-op.
            immersionBar.mInitialized = false;
            this.immersionBar = null;
        }
    }

    public final void notifyBarReady() {
        ImmersionBar immersionBar = this.immersionBar;
        if (immersionBar != null && immersionBar.mInitialized) {
            BarParams barParams = immersionBar.mBarParams;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImmersionBar immersionBar = this.immersionBar;
        if (immersionBar != null && immersionBar.getActivity() != null) {
            Activity activity = this.immersionBar.getActivity();
            new BarConfig(activity);
            // Always ends in a NullPointerException
            throw null;
        }
    }

    public final void onConfigChanged() {
        ImmersionBar immersionBar = this.immersionBar;
        if (immersionBar != null) {
            immersionBar.updateBarConfig();
            // Only EMUI 3.x can take the full init path, and only for an initialized activity bar
            // with navigationFix set. Every other case just refits the windows.
            if (!OSUtils.isEMUI3_x()) {
                immersionBar.fitsWindows();
            } else if (!immersionBar.mInitialized || immersionBar.mIsFragment || !immersionBar.mBarParams.navigationFix) {
                immersionBar.fitsWindows();
            } else {
                immersionBar.init();
            }
            notifyBarReady();
        }
    }

    public final void updateStatusBar() {
        ImmersionBar immersionBar = this.immersionBar;
        if (immersionBar != null) {
            immersionBar.updateBarConfig();
            // Fragment bars, bars not yet initialized and bars without params are skipped. On EMUI
            // 3.x with emuiFix the bar is fully re-initialized. Otherwise it is reapplied unless
            // in mode 4.
            if (!immersionBar.mIsFragment && immersionBar.mInitialized && immersionBar.mBarParams != null) {
                if (OSUtils.isEMUI3_x() && immersionBar.mBarParams.emuiFix) {
                    immersionBar.init();
                } else if (immersionBar.mBarParams.mode != 4) {
                    immersionBar.setBar();
                }
            }
        }
    }
}
