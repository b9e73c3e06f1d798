package unnamed

/** Where IntSource gets its default source: ints drawn from Kotlin's default Random. */
object PlatformSupport {
    val current get() = this
    fun defaultSource(): IntSource = object : IntSource() { override fun id(): Int = kotlin.random.Random.nextInt() }
}
