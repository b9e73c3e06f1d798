/*
 * Describes a node that can report its parent, its array of items and a target class.
 */
package unnamed;

public interface ChildNodeSource {
    ChildNodeSource getParentNode();
    NodeItem[] getItems();
    Class<?> getTargetType();
}
