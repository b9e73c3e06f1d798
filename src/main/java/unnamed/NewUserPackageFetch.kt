package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

// 领取新人礼包
suspend fun fetchNewUserPackage() = execute { getApi().receiveNewUserPackage() }
