package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute

// Request block of RemoveRedViewModel.requestStorm: opens today's current chest (the backend pays it once).
fun RemoveRedBarrierLauncher(): suspend () -> Result<ReceiveGoldData> = {
    execute { api.requestStorm(HashMap<String, Any>()) }
}
