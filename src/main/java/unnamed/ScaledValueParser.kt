package unnamed

import com.airbnb.lottie.parser.moshi.JsonReader

/** Reads one value from Lottie JSON, scaled (Lottie's own parser interface is package-private). */
interface ScaledValueParser {
    fun parse(reader: JsonReader, scale: Float): Any?
}
