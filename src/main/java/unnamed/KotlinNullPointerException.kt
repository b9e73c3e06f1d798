/*
 * NullPointerException subtype with a no-argument and a message constructor.
 */
package unnamed

class KotlinNullPointerException : NullPointerException {
    constructor() : super()
    constructor(s: String?) : super(s)
}
