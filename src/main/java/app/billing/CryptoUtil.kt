/*
 * Encrypts strings to Base64 text and hashes strings to hex. The key, IV, cipher transformation,
 * key algorithm and digest algorithm names all come from StringDecryptor.decrypt.
 */
package app.billing

import crypto.StringDecryptor
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtil {
    private val SECRET_KEY = StringDecryptor.decrypt("", "")
    private val IV = StringDecryptor.decrypt("", "")
    private val TRANSFORMATION = StringDecryptor.decrypt("", "")
    private val KEY_ALGORITHM = StringDecryptor.decrypt("", "")

    @Throws(Exception::class)
    fun encrypt(value: String): String {
        val cipher: Cipher = Cipher.getInstance(TRANSFORMATION)
        // Key and IV are the UTF-8 bytes of those strings, so their lengths must suit the
        // algorithm or init throws.
        val keySpec = SecretKeySpec(SECRET_KEY.toByteArray(), KEY_ALGORITHM)
        val ivParameterSpec = IvParameterSpec(IV.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)
        // NO_WRAP keeps the Base64 output on a single line.
        return Base64.encodeToString(cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    fun hashString(input: String): String {
        val digest: MessageDigest = MessageDigest.getInstance(StringDecryptor.decrypt("", ""))
        digest.update(input.toByteArray())

        // Convert the hash bytes to a hex string
        val hexString: StringBuffer = StringBuffer()
        for (b in digest.digest()) {
            // Masking with 0xff turns a negative byte such as -1 into 255, giving "ff" instead of
            // a sign-extended value.
            val hex: String = Integer.toHexString(0xff and b.toInt())
            // Pads one-digit values so each byte takes two characters, e.g. 10 gives "0a".
            if (hex.length == 1) hexString.append('0')
            hexString.append(hex)
        }
        return hexString.toString()
    }
}
