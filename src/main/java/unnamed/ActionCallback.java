/*
 * Declares a single no-argument callback, run through onAction, that returns nothing.
 */
package unnamed;

public interface ActionCallback {
    void onAction();
}
