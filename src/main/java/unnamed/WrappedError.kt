/*
 * An Error that carries a message and a non-null cause.
 */
package unnamed

class WrappedError(
    message: String,
    cause: Throwable
) : Error(message, cause)
