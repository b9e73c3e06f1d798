/*
 * Base class whose subclasses define describe, and whose text form is fixed as the simple class
 * name, "@", and a hex address.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.hexAddress

public abstract class IdentifiedObject
{
    public abstract fun describe(subject: Any?): Any?
    public final override fun toString(): String
    {
        // toString is final, so no subclass can change this format.
        return javaClass.simpleName + "@" + hexAddress
    }
}
