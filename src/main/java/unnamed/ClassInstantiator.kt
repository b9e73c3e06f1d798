/*
 * Holds a lazily built instance of D, created by reflection through its no-argument constructor.
 */
package unnamed

class ClassInstantiator<D : InstantiableMarker> {

    /** 延迟通过反射创建 D 的实例 */
    private val lazyValue: InstantiableMarker? by lazy {
        val instanceClass = getTypeArgumentClass<D>(this)
        instanceClass.getDeclaredConstructor().newInstance()
    }

}
