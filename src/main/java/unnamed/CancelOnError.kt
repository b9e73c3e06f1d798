package unnamed

class CancelOnError(private val job: CancellableTask) : UnaryCallback<Throwable?, Unit> {
    /**
     * The error may be null and is ignored; the job is always cancelled.
     */
    override fun invoke(error: Throwable?) {
        job.cancel()
    }
}
