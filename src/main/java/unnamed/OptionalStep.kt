package unnamed

open class OptionalStep : ContinuationStep() {
    /**
     * wrapNullable never calls nextFunction itself; NextResult only carries it with the value.
     */
    companion object {
        /**
         * 起始值为空时返回空结果，否则从该值开始并用 [nextFunction] 继续
         */
        @JvmStatic
        fun wrapNullable(nextFunction: UnaryCallback<Any?, Any?>, value: Any?): StepResult =
            if (value == null) EmptyResult
            else NextResult(ValueHolder(value), nextFunction)
    }
}
