/*
 * Calls onFailure for any throwable and never reads the throwable itself.
 */
package unnamed

class AppConfigErrorHandler(private val onFailure: () -> Unit) {
    
    suspend operator fun invoke(throwable: Throwable) {
        onFailure()
    }
}
