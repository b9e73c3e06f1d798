package unnamed;

import android.app.Activity;

public final class DialogShowRunnable implements Runnable {
    public final DialogController dialog;
    public final Activity activity;

    @Override
    public final void run() {
        DialogController controller = dialog;
		Activity target = activity;
		if (controller.pendingDialog != null && target != null && !target.isFinishing()) {
			controller.pendingDialog.show(target);
		}
	}

	public DialogShowRunnable(DialogController onLoseRewardDialog, Activity activity) {
		dialog = onLoseRewardDialog;
		this.activity = activity;
	}
}
