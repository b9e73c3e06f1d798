/*
 * Describes a reflection-style callable: a call by position or by an argument map, plus its
 * parameters, return type, modifiers and visibility.
 */
package unnamed

import kotlin.reflect.KVisibility

interface ReflectCallable<out R> : Annotatable {
    /**
     * 同步方法调用
     * @param args 方法参数
     */
    fun call(vararg args: Any?): R

    /**
     * 同步方法调用
     * @param args 方法参数
     */
    fun callBy(args: Map<Any?, Any?>): R

    val parameters: List<Any>
    val returnType: ChannelSource
    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean
    val typeParameters: List<Any>
    /**
     * Nullable, so an implementation may report no visibility.
     */
    val visibility: KVisibility?
}
