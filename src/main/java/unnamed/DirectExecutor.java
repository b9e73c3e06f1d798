/*
 * Executor that runs each command synchronously on the calling thread; every mode value takes the
 * same path.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    public final int mode;

    public DirectExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        switch (mode) {
            case 0:
                command.run();
                break;
            default:
                command.run();
                break;
        }
    }
}
