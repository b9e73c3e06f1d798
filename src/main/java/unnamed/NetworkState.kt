package unnamed

/** Whether the splash's network check last found a connection. */
class NetworkState {
    @Volatile
    var connected: Boolean = false
}
