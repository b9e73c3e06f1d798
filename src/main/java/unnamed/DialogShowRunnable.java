/*
 * Shows the controller's pending dialog on an activity, reading the dialog only when run and
 * skipping it if the activity is null or finishing.
 */
package unnamed;

import android.app.Activity;

public final class DialogShowRunnable implements Runnable {
    public final DialogController controller;
    public final Activity activity;

    @Override
    public final void run() {
		Activity target = activity;
		if (controller.pendingDialog != null && target != null && !target.isFinishing()) {
			controller.pendingDialog.show(target);
		}
	}

	public DialogShowRunnable(DialogController controller, Activity activity) {
		this.controller = controller;
		this.activity = activity;
	}
}
