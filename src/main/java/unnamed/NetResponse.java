package unnamed;

/**
 * The body of a network answer.
 */
public class NetResponse {
    public byte[] data;
}
