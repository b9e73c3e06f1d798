/*
 * Contract for any object that supplies its text as a String.
 */
package unnamed;

public interface TextProvider {
    String getText();
}
