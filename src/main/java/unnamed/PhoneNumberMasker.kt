/*
 * Builds a random masked phone-number string: a prefix from a fixed list, then four asterisks,
 * then four random digits.
 */
package unnamed

public object PhoneNumberMasker
{
    @JvmField
    public val prefixes: Array<String> = "134,135,136,137,138,139,150,151,152,157,158,159,130,131,132,155,156,133,153,186,133,189".split(*(arrayOf<String>(","))).toTypedArray()

    @JvmStatic
    public fun maskedNumber(): String
    {
        val allPrefixes: Array<String> = prefixes
        var lastIndex: Int = allPrefixes.size - 1
        val firstIndex: Int = 0
        // Math.random() is below 1, so the index runs from 0 to size-1; with 22 prefixes, 0.999*22
        // truncates to 21.
        val prefix: String = allPrefixes[(Math.random() * (lastIndex - firstIndex + 1) + firstIndex).toInt()]
        // The middle digits are generated but replaced by the mask
        val middle: String = (((Math.random() * 888 + 1.0).toInt() + 10000)).toString().substring(1)
        val suffixNumber: String = (((Math.random() * 9100 + 1.0).toInt() + 10000)).toString()
        // Adding 10000 forces five digits, and dropping the first keeps four with leading zeros:
        // 42 becomes 10042 and then 0042, so suffixes span 0001 to 9100.
        val suffix: String = suffixNumber.substring(1)
        return prefix + "****" + suffix
    }
}
