/*
 * Enum with three constants, SUSPEND, DROP_OLDEST and DROP_LATEST, and no other members.
 */
package unnamed;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
