package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

// 获取应用配置
suspend fun fetchAppConfig() = execute { api.appConfig(HashMap<String, Any>()) }
