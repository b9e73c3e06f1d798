package unnamed

/**
 * Whether the app's resume (open) ad is already loaded for this launch; while it is not, the medal, news and novel
 * screens show one themselves when they resume.
 */
object AppStatus {
    @JvmStatic
    var isLoaded: Boolean = false
}
