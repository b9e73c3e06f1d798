package unnamed

import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalActivityViewModel

/** Data source of the withdrawal screen; its view-model calls the network layer directly. */
class WithdrawalRepository : BaseRepository<WithdrawalActivityViewModel>()
