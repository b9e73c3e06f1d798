/*
 * Holds one shared Lottie JsonReader option set of five names, which the reader matches by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ConfigHolder {
    public static JsonReader.Options bodySource = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
