/*
 * Checks that a nullable String is non-null, reporting a decrypted message if not, and then
 * returns a second decrypted string.
 */
package ad.splash

import crypto.StringDecryptor
import kotlin.jvm.internal.Intrinsics

abstract class DecryptHelper {
    companion object {
        /**
         * 校验 value 非空后返回解密结果
         */
        @JvmStatic
        fun requireAndDecrypt(
            messageText: String,
            messageKey: String,
            value: String?,
            text: String,
            key: String
        ): String {
            Intrinsics.checkNotNullParameter(value, StringDecryptor.decrypt(messageText, messageKey))
            return StringDecryptor.decrypt(text, key)
        }
    }
}
