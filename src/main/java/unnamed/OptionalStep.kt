@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.sequences.EmptySequence
import kotlin.sequences.GeneratorSequence

open class OptionalStep {
    /**
     * wrapNullable never calls nextFunction itself; the GeneratorSequence only carries it with the value.
     */
    companion object {
        /**
         * 起始值为空时返回空结果，否则从该值开始并用 [nextFunction] 继续
         */
        @JvmStatic
        fun wrapNullable(nextFunction: UnaryCallback<Any?, Any?>, value: Any?): Sequence<Any> =
            if (value == null) EmptySequence
            else GeneratorSequence({ value }, nextFunction::invoke)
    }
}
