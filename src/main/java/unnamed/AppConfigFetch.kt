package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

// 获取应用配置
suspend fun fetchAppConfig() = execute { getApi().appConfig(HashMap<String, Any>()) }
