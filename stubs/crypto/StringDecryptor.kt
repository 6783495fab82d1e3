// Stand-in for the hidden-string decryption of the Kotlin code. The strings stay hidden: it hands back its input.
package crypto

object StringDecryptor {
    @JvmStatic
    fun decrypt(text: String, key: String): String = text
}
