package unnamed

public abstract class IdentifiedObject
{
    public abstract fun describe(subject: Any?): Any?
    public final override fun toString(): String
    {
        // Final so every subclass prints class name plus identity hash.
        return javaClass.simpleName + "@" + ObjectIdentity.identityHash(this)
    }
}
