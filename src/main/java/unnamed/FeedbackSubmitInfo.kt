package unnamed

import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.other.viewmodel.FeedbackViewModel

fun FeedbackViewModel.feedbackSubmitInfo(result: Result<*>) {
    // Only success sets the flag; a failure leaves feedbackResult unchanged.
    if (result is Result.Success) {
        feedbackResult.value = true
    }
}
