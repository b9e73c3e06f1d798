/*
 * Mutable outcome holder that starts as failed, with no error message.
 */
package unnamed;

public final class ResultHolder<T> {

        public boolean success = false;

        public String errorMessage = null;
    }
