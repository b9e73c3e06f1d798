package unnamed

import java.util.Random

abstract class RandomIntProvider : BaseRandom() {
    /**
     * Final, so subclasses supply only the Random; values span the full Int range, negatives
     * included.
     */
    final override fun nextInt() = random.nextInt()

    abstract val random: Random
}
