/*
 * Offers a static init method that does nothing.
 */
package unnamed;

public final class PlaceholderUtil {
    public static void init() {
    }
}
