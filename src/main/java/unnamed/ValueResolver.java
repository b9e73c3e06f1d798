/*
 * Extends TypeConverter with lookups of time zone rules and of an index array from a target
 * object.
 */
package unnamed;

public interface ValueResolver extends TypeConverter {

    TimeZoneRules resolve(Object target);

    int[] resolveIndices(ReadablePartial node, Object target, TimeZoneRules fm, ParseContext exprContext);

}
