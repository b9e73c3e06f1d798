/*
 * Runs one of two jobs, chosen by taskId. Id 1 shows the splash login-failure dialog on the given
 * SplashActivity. Any other id makes the target write frames until none remain. For id 1, the
 * dialog held in DialogHolder is dismissed and cleared first. Then a CustomDialog that cannot be
 * cancelled is built, and each of its three views gets a click listener throttled to 2000 ms that
 * shares one SplashCheckLambda.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenia.videoduoduo.ui.splash.SplashActivity;
import com.jallenia.videoduoduo.weight.CustomDialog;
import com.cszsvideo.everybody.R;

import okhttp3.internal.ws.RealWebSocket;

public final class LoginFailDialogTask implements Runnable {
    public final int taskId;
    public final Object target;

    public LoginFailDialogTask(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 1:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // DialogHolder.dialog is static and shared, so an earlier dialog that is still
                // showing is closed before the new one is built.
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                DialogHolder.dialog = null;
                SplashCheckLambda splashCheckLambda = new SplashCheckLambda(splashActivity);
                CustomDialog customDialog = new CustomDialog(splashActivity);
                View inflate = LayoutInflater.from(splashActivity).inflate(R.layout.dialog_splash_login_fail, null);
                TextView tvVisitLogin = inflate.findViewById(R.id.tv_visit_login);
                TextView tvNotNowLogin = inflate.findViewById(R.id.tv_not_now_login);
                ImageView ivClose = inflate.findViewById(R.id.iv_close);
                Intrinsics.checkNotNullExpressionValue(tvVisitLogin, "tvButton");
                // The visit-login button and the close icon use DialogDismissClickListener, while
                // the not-now button uses DismissClickLambda. All three get the same check lambda
                // and dialog instance.
                NetworkUtils2.setThrottledClickListener(2000L, tvVisitLogin, new DialogDismissClickListener(splashCheckLambda, customDialog));
                Intrinsics.checkNotNullExpressionValue(tvNotNowLogin, "tvNotNowLogin");
                NetworkUtils2.setThrottledClickListener(2000L, tvNotNowLogin, new DismissClickLambda(splashCheckLambda, customDialog));
                Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
                NetworkUtils2.setThrottledClickListener(2000L, ivClose, new DialogDismissClickListener(splashCheckLambda, customDialog));
                customDialog.setContentView(inflate);
                // Neither a touch outside the dialog nor the back key closes it, so the user has
                // to tap one of the three views.
                customDialog.setCanceledOnTouchOutside(false);
                customDialog.setCancelable(false);
                customDialog.show();
                return;
            default:
                // The web socket's writer task: writes the queued frames (okhttp keeps writeOneFrame
                // package-private, so it is reached through LibraryMembers).
                while ((Boolean) LibraryMembers.call(this.target, "writeOneFrame")) { }
                return;
        }
    }
}
