package unnamed

class RemoveOnCancel(val node: LockFreeListNode) : CancelHandler2()
{
    /**
     * cause may be null; it is not used here.
     */
    override fun invoke(cause: Throwable?)
    {
        node.isRemoved()
    }

    override fun toString(): String
    {
        return MiscUtils.newStringBuilder("RemoveOnCancel[").append(node).append(']').toString()
    }
}
