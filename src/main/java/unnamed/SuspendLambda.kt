package unnamed

import kotlin.jvm.internal.FunctionBase

public abstract class SuspendLambda(
    arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl2(completion), FunctionBase<Any?> {
    override val arity: Int = arity

    public constructor(arity: Int) : this(arity, null)

    /**
     * Without a completion it renders as a lambda; otherwise it uses the continuation's own text.
     */
    override fun toString(): String = if (completion == null) Rendering.renderLambdaToString(this) else super.toString()
}
