package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

// 领取新人礼包
suspend fun fetchNewUserPackage() = execute { api.receiveNewUserPackage() }
