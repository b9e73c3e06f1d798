package unnamed

import java.lang.reflect.ParameterizedType

/**
 * The class given as type argument [index] of the nearest generic superclass of [obj]'s class that
 * names a class there (a parameterized argument gives its raw class).
 */
@Suppress("UNCHECKED_CAST")
fun <T> getTypeArgumentClass(obj: Any, index: Int = 0): Class<T> {
    var type = obj.javaClass.genericSuperclass
    while (true) {
        if (type is ParameterizedType) {
            val arg = type.actualTypeArguments[index]
            if (arg is Class<*>) return arg as Class<T>
            if (arg is ParameterizedType) return arg.rawType as Class<T>
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
}
