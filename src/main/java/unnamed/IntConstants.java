/*
 * Holds a single integer constant, ZERO, on the shared constants base.
 */
package unnamed;

public final class IntConstants extends ConstantsBase {

  public static final int ZERO = 0;
}
