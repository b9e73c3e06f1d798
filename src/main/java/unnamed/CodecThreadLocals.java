/*
 * Static initialization builds thread-local holders whose per-thread initial value is either a
 * UTF-8 decoder or the UTF-8 charset, created lazily on first get.
 */
package unnamed;

import java.nio.charset.Charset;

public class CodecThreadLocals {
    static {
        new ThreadLocal() {
            @Override
            public final Object initialValue() {
                return Charset.forName("UTF-8").newDecoder();
            }
        };
        new ThreadLocal() {
            @Override
            public final Object initialValue() {
                return Charset.forName("UTF-8");
            }
        };
        new ThreadLocal<>();
    }
}
