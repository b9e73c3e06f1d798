package unnamed

/**
 * Fresh request-field maps and string joins for the request helpers.
 */
object MapBuilder {
    @JvmStatic
    fun build(unit: Unit): HashMap<String, String> = HashMap()

    @JvmStatic
    fun toMap(unit: Unit): HashMap<String, String> = HashMap()

    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
