package unnamed

import com.jallenia.videoduoduo.bean.StormBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute

// Request block of RemoveRedActivity.loadData: how many of today's chests are opened.
fun LoadStormBlock(): suspend () -> Result<StormBean> = {
    execute { api.loadStorm(HashMap<String, Any>()) }
}
