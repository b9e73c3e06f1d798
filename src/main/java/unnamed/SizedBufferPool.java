package unnamed;

/**
 * A pool of byte buffers of one size.
 */
public class SizedBufferPool {
    public final int bufferSize;

    public SizedBufferPool(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
