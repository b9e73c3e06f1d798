package com.jallenia.videoduoduo.bean

/** One page of the user's withdrawal records, newest first. */
class WithdrawalRecordBean {
    var list: List<RecordBean>? = null
}
