package unnamed

class CancelHandler3(val handler: (Throwable?) -> Unit) : AbstractInvokeHandler() {
    override fun handleError(cause: Throwable?) = handler.invoke(cause)
    /**
     * Reads as InvokeOnCancel[handler simple class name@this handler's identity].
     */
    override fun toString() = "InvokeOnCancel[" + handler.javaClass.simpleName + '@' + ObjectIdentity(this) + ']'
}
