/*
 * Builds the withdrawal form from the selected option, the user's identity fields and the device
 * oaid. It posts the form through api.submitCommon inside execute and returns that Result.
 */
package unnamed

import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalActivityViewModel

/**
 * 提现接口
 */
suspend fun WithdrawalActivityViewModel.submitWithdrawalRequest(
    mobile: String,
    realName: String,
    idCardNo: String
): Result<Any?> {
    return execute {
        val map = HashMap<String, Any>()
        // With no selected item, an empty withdrawCode is sent.
        map["withdrawCode"] = selectedItem.value?.uniqueCode ?: ""
        map["mobile"] = mobile
        map["realName"] = realName
        map["idCardNo"] = idCardNo
        map["withdrawMethod"] = 4
        map["oaid"] = AppPrefs.getAppOaid()
        api.submitCommon(map)
    }
}
