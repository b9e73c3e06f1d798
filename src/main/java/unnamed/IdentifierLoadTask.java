package unnamed;

/**
 * Runs an IdentifierLoader on its own thread.
 */
public final class IdentifierLoadTask implements Runnable {
    public final IdentifierLoader loader;

    public IdentifierLoadTask(IdentifierLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.load();
    }
}
