/*
 * Dialog input callback that sends the entered text to the fragment's view model for an account
 * check, with success and failure handlers.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class WalletInputAction(fragment: WalletFragment) : Function2<Dialog, String, Unit> {
  @JvmField
  val fragment: WalletFragment

  init {
    this.fragment = fragment
  }

  override fun invoke(dialog: Dialog, inputText: String) {
    fragment.mViewModel.uploadCheckAccount(
      inputText,
      CheckAccountSuccess(fragment),
      CheckAccountFailure
    )
  }
}
