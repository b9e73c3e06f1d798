/*
 * Base class for main-thread coroutine dispatchers that also provide an immediate variant. The
 * file-level Suppress lets it call the kotlinx.coroutines internals checkParallelism and
 * hexAddress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.checkParallelism

abstract class MainDispatcherBase : CoroutineDispatcher() {
    abstract fun immediate(): MainDispatcherBase

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // checkParallelism rejects values below 1. Any valid limit returns this same dispatcher
        // unchanged.
        parallelism.checkParallelism()
        return this
    }

    override fun toString(): String {
        val main = Dispatchers.Main
        // Dispatchers.Main prints as "Dispatchers.Main" and its immediate as
        // "Dispatchers.Main.immediate". Any other instance prints as SimpleName@hex.
        val s = if (this === main) {
            "Dispatchers.Main"
        } else {
            // 不支持 immediate 时按 null 处理
            val immediate = try {
                // Accessing immediate can throw UnsupportedOperationException; catching it keeps
                // toString from failing.
                main.immediate
            } catch (e: UnsupportedOperationException) {
                null
            }
            if (this === immediate) "Dispatchers.Main.immediate" else null
        }
        // Neither main nor its immediate form: fall back to class name plus hexAddress.
        return s ?: "${this::class.java.simpleName}@${this.hexAddress}"
    }
}
