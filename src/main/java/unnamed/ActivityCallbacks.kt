/*
 * Lifecycle, data-loading and listener hooks for a screen; only onDestroyView has an empty default
 * body.
 */
package unnamed

interface ActivityCallbacks {
	fun dismissLoading()
	fun isNetworkAvailable(): Boolean
	fun isVisibleToUser(): Boolean
	fun onRefresh()
	fun initView()
	fun loadData()
	fun showEmptyState()
	fun onDestroyView() {}
	fun markReady()
	fun isLoggedIn(): Boolean
	fun isFirstLaunch(): Boolean
	fun registerListeners()
	fun unregisterListeners()
}
