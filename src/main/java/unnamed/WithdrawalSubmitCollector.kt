/*
 * Handles a withdrawal submit Result. Success calls setLoading(true) on the main dispatcher.
 * Failure and Error dismiss the shared DialogHolder dialog if it is showing, clear it, and show a
 * toast with either errorMsg or the Result's own string.
 */
package unnamed

import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithdrawalSubmitCollector(
    private val viewModel: WithdrawalActivityViewModel,
    private val result: Result<*>,
) {
    suspend fun collect() {
        when {
            result is Result.Success<*> -> {

                        // withContext suspends until the main-thread call finishes, so collect()
                        // returns only after loading is set.
                        withContext(Dispatchers.Main) { viewModel.setLoading(true) }

                    }

                    result is Result.Failure -> {
                        val loadingDialog = DialogHolder.dialog
                        if (loadingDialog != null && loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        // Set to null whether or not the dialog was showing, so later readers of
                        // DialogHolder find no dialog.
                        DialogHolder.dialog = null
                        ToastHelper.show(result.errorMsg.toString())
                    }

                    result is Result.Error -> {
                        val loadingDialog = DialogHolder.dialog
                        if (loadingDialog != null && loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        DialogHolder.dialog = null
                        ToastHelper.show(result.toString())
                    }
                }
        }
    }
