package unnamed

/** The points the next withdraw tier costs: the stored next tier, else the first default tier. */
object GoldConfig {
    @JvmStatic
    fun getWithdrawPoint(): Int {
        val stored = SpStore.get("next_withdraw_point:" + LoginStore.userId, 0) as Int
        return if (stored != 0) stored else WithdrawItemDefaults.items()[0].point
    }
}
