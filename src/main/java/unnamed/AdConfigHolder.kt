package unnamed

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Holds the ad-config provider that ad start-up reads.
 */
object AdConfigHolder {
    lateinit var config: AdConfigProvider

    // The cipher of the request fields and response bodies, shared with the backend:
    // AES/CBC/PKCS5Padding with this key and IV, carried as Base64 text.
    private const val KEY = "vd2Q8xKp3LmN7rTz"
    private const val IV = "q4Wz9sB1nE6yH0cJ"

    private fun cipher(mode: Int): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(IV.toByteArray(Charsets.UTF_8)))
    }

    fun encrypt(text: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    /** Throws when the text is not Base64 of a body made with the same key. */
    fun decrypt(text: String): String? =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)), Charsets.UTF_8)
}
