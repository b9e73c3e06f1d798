package unnamed

class BufferedChannelFlow<T>(
    flow: FlowSource<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowBase<T, T>(flow, context, capacity, onBufferOverflow) {
    /**
     * Fusing keeps the same upstream flow and changes only context, capacity and overflow policy.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        BufferedChannelFlow(flow, context, capacity, onBufferOverflow)

    override suspend fun produceImpl(scope: Flow<T>) {
        // Collects upstream straight into the producer scope.
        flow.collect(scope)
    }
}
