package unnamed;

/**
 * The parser settings a conversion runs under.
 */
public class ParseContext {
}
