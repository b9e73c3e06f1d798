/*
 * Receives pre-login token success and failure results on behalf of a one-click login helper,
 * keeping a reference to that helper for both callbacks.
 */
package unnamed;

import com.mobile.auth.gatewayauth.PreLoginResultListener;

import doraemonlibrary.OneClickLoginHelper;

public final class PreLoginListener implements PreLoginResultListener {
   public final OneClickLoginHelper source;

   @Override
   public final void onTokenSuccess(String token) {
      String tag = this.source.tag;
   }

   @Override
   public final void onTokenFailed(String token, String message) {
      String tag = this.source.tag;
   }

   public PreLoginListener(OneClickLoginHelper source) {
      this.source = source;
   }
}
