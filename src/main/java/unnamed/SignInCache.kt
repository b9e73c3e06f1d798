package unnamed

/** Today's sign-in state as the cached task centre holds it. */
object SignInCache {
    val doubleSigned: Int
        get() = TaskCenterCache.taskCenter.doubleSigned
}
