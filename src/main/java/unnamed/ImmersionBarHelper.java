/*
 * Wraps one ImmersionBar, built for an activity, a support fragment or a platform fragment, and
 * drives it through lifecycle-style calls. onConfigChanged and updateStatusBar refresh the bar,
 * run measures the status bar, and release detaches it. Private library state is read, written and
 * called by name through LibraryMembers, so those member names must exist in the ImmersionBar
 * library in use. After release the field is null, and every method then does nothing.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;

import java.util.ArrayList;

public final class ImmersionBarHelper implements Runnable {
    /**
     * Stays null when the constructor gets an unsupported object, and is set back to null by
     * release.
     */
    public ImmersionBar immersionBar;

    public ImmersionBarHelper(Object obj) {
        if (obj instanceof Activity) {
            if (this.immersionBar == null) {
                this.immersionBar = ImmersionBar.with((Activity) obj);
            }
        } else if (obj instanceof Fragment) {
            if (this.immersionBar == null) {
                // DialogFragment is tested first because it is also a Fragment and must reach the
                // dialog overload of with.
                if (obj instanceof DialogFragment) {
                    this.immersionBar = ImmersionBar.with((DialogFragment) obj);
                } else {
                    this.immersionBar = ImmersionBar.with((Fragment) obj);
                }
            }
        } else if ((obj instanceof android.app.Fragment) && this.immersionBar == null) {
            if (obj instanceof android.app.DialogFragment) {
                this.immersionBar = ImmersionBar.with((android.app.DialogFragment) obj);
            } else {
                this.immersionBar = ImmersionBar.with((android.app.Fragment) obj);
            }
        }
    }

    /**
     * Detaches the bar from library observers, reapplies a dialog's parent bar, marks the bar
     * uninitialized and drops the reference.
     */
    public final void release() {
        ImmersionBar immersionBar = this.immersionBar;
        if (immersionBar != null) {
            // Only a bar bound to an activity is removed from the EMUI3 observer's callback list,
            // so that list no longer holds it.
            if (LibraryMembers.field(immersionBar, "mActivity") != null) {
                Object emui3Observer = LibraryMembers.callStatic("com.gyf.immersionbar.EMUI3NavigationBarObserver", "getInstance");
                ArrayList<?> arrayList = (ArrayList<?>) LibraryMembers.field(emui3Observer, "mCallbacks");
                if (arrayList != null) {
                    arrayList.remove(immersionBar);
                }
                Object navigationObserver = LibraryMembers.callStatic("com.gyf.immersionbar.NavigationBarObserver", "getInstance");
            }
            // When a dialog's bar goes away, the parent bar is applied again, unless its bars are all shown.
            if ((Boolean) LibraryMembers.field(immersionBar, "mIsDialog")) {
                ImmersionBar parentBar = (ImmersionBar) LibraryMembers.field(immersionBar, "mParentBar");
                if (parentBar != null) {
                    BarParams barParams = parentBar.getBarParams();
                    if (barParams.barHide != BarHide.FLAG_SHOW_BAR) {
                        LibraryMembers.call(parentBar, "setBar");
                    }
                }
            }
            // The bar is marked uninitialized before the reference is dropped, so the library no
            // longer treats it as set up.
            LibraryMembers.setField(immersionBar, "mInitialized", false);
            this.immersionBar = null;
        }
    }

    public final void notifyBarReady() {
        ImmersionBar immersionBar = this.immersionBar;
        if (immersionBar != null && (Boolean) LibraryMembers.field(immersionBar, "mInitialized")) {
            BarParams barParams = immersionBar.getBarParams();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImmersionBar immersionBar = this.immersionBar;
        // Without an activity there is nothing to measure against, so the method just returns.
        if (immersionBar != null && LibraryMembers.call(immersionBar, "getActivity") != null) {
            Activity activity = (Activity) LibraryMembers.call(this.immersionBar, "getActivity");
            ImmersionBar.getStatusBarHeight(activity);
            // The bars are measured for a bar listener, and this helper holds none: nothing is told.
            return;
        }
    }

    /**
     * Refreshes the bar config, then refits the windows or re-initializes the bar, and finally
     * calls notifyBarReady.
     */
    public final void onConfigChanged() {
        ImmersionBar immersionBar = this.immersionBar;
        if (immersionBar != null) {
            // The config is refreshed first, so the fit or init below works from current values.
            LibraryMembers.call(immersionBar, "updateBarConfig");
            // Only EMUI 3.x can take the full init path, and only for an initialized activity bar
            // with navigationBarWithKitkatEnable set. Every other case just refits the windows.
            if (!OSUtils.isEMUI3_x()) {
                LibraryMembers.call(immersionBar, "fitsWindows");
            } else if (!(Boolean) LibraryMembers.field(immersionBar, "mInitialized") || (Boolean) LibraryMembers.field(immersionBar, "mIsFragment") || !immersionBar.getBarParams().navigationBarWithKitkatEnable) {
                LibraryMembers.call(immersionBar, "fitsWindows");
            } else {
                immersionBar.init();
            }
            notifyBarReady();
        }
    }

    /**
     * Unlike onConfigChanged, this never calls fitsWindows, and it keys the EMUI 3.x case on a
     * different params flag.
     */
    public final void updateStatusBar() {
        ImmersionBar immersionBar = this.immersionBar;
        if (immersionBar != null) {
            LibraryMembers.call(immersionBar, "updateBarConfig");
            // Fragment bars, bars not yet initialized and bars without params are skipped. On EMUI
            // 3.x with navigationBarWithEMUI3Enable the bar is fully re-initialized. Otherwise it is reapplied unless
            // all its bars are shown.
            if (!(Boolean) LibraryMembers.field(immersionBar, "mIsFragment") && (Boolean) LibraryMembers.field(immersionBar, "mInitialized") && immersionBar.getBarParams() != null) {
                if (OSUtils.isEMUI3_x() && immersionBar.getBarParams().navigationBarWithEMUI3Enable) {
                    immersionBar.init();
                } else if (immersionBar.getBarParams().barHide != BarHide.FLAG_SHOW_BAR) {
                    LibraryMembers.call(immersionBar, "setBar");
                }
            }
        }
    }
}
