package unnamed;

/**
 * A failed network request; errorCode tells why (0 when unknown).
 */
public class NetException extends Exception {
    public int errorCode;

    public NetException(String message) {
        super(message);
    }

    public NetException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
