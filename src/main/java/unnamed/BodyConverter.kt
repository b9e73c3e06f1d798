package unnamed

import java.io.IOException
import retrofit2.Converter

/**
 * A Retrofit converter from one body type to another.
 */
interface BodyConverter<F, T> : Converter<F, T> {
    @Throws(IOException::class)
    override fun convert(value: F): T?
}
