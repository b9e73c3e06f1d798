// Stands in for the maker's ad library (com.jallenia.ad, not served): its Utils task, a piece of work whose
// result is handed back to the task on the thread that delivers it.
package com.jallenia.ad.util;

public final class Utils {
    public interface Task<T> {
        void onResult(T result);

        /** Hands the result to the task. */
        @SuppressWarnings("unchecked")
        static void deliver(Task task, Object result) {
            task.onResult(result);
        }
    }
}
