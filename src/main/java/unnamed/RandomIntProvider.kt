/*
 * Backs Kotlin's Random with a java.util.Random that subclasses supply.
 */
package unnamed

import java.util.Random
import kotlin.random.Random as BaseRandom

abstract class RandomIntProvider : BaseRandom() {
    final override fun nextInt() = random.nextInt()

    abstract val random: Random

    /**
     * Keeps the top bitCount bits of one nextInt; for bitCount 0 the mask (-0 shr 31) is 0, so the
     * result is 0.
     */
    override fun nextBits(bitCount: Int): Int = random.nextInt() ushr (32 - bitCount) and (-bitCount shr 31)
}
