/*
 * Byte buffer pool that passes 5120 to the SizedBufferPool constructor and keeps one shared
 * instance in a static field.
 */
package unnamed;

public final class ByteArrayPool extends SizedBufferPool {
    public static ByteArrayPool bufferPool = new ByteArrayPool();

    public ByteArrayPool() {
        super(5120);
    }
}
