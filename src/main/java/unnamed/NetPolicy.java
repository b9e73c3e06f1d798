package unnamed;

/**
 * How a request may fall back ("degrade") to its second address.
 */
public final class NetPolicy {
    private NetPolicy() {
    }

    public enum DegradeType {
        NEVER_GRADE, DEGRADE_BYERROR, DEGRADE_ONLY, FIX_DEGRADE_BYERROR, FIX_DEGRADE_ONLY, FIRST_NONDEGRADE, FIX_NONDEGRADE
    }
}
