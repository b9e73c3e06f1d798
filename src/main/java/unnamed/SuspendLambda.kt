/*
 * Base class for suspend lambda bodies: a ContinuationImpl that also reports its parameter count
 * through FunctionBase.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Reflection
import kotlin.coroutines.Continuation

public abstract class SuspendLambda(
    arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * Counts the lambda's parameters; for example, ReceiveWithdrawPointContinuation passes 2.
     */
    override val arity: Int = arity

    public constructor(arity: Int) : this(arity, null)

    /**
     * With no completion, the instance is an unbound lambda template and prints as a lambda; once
     * bound to a completion, it prints as a continuation.
     */
    override fun toString(): String = if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
