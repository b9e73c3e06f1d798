/*
 * Callbacks for work starting and finishing, both marked for worker threads.
 */
package unnamed;

import androidx.annotation.WorkerThread;

public interface WorkListener {

    @WorkerThread
    void onWorkStarted();

    @WorkerThread
    void onWorkFinished();
}
