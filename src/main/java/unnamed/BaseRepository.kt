package unnamed

/**
 * Data-source type argument of a BaseViewModel (WalletViewModel, WithdrawalActivityViewModel); the
 * view-models call the network layer directly, so it carries nothing.
 */
open class BaseRepository<S>
