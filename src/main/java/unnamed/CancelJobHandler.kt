package unnamed

class CancelJobHandler(private val job: SH) : Function1<Throwable?, Unit> {
    /**
     * Cancels the job for any cause, including null on normal completion.
     */
    override fun invoke(it: Throwable?) {
        job.cancel()
    }
}
