/*
 * Checks that an activity is non-null, reporting a decrypted message if it is null, and then
 * returns a second decrypted string.
 */
package ad.splash

import android.app.Activity
import crypto.StringDecryptor
import kotlin.jvm.internal.Intrinsics

abstract class ActivityDecryptHelper {
    companion object {
        /**
         * 校验 activity 非空后返回解密结果
         */
        @JvmStatic
        fun requireAndDecrypt(
            messageText: String,
            messageKey: String,
            activity: Activity?,
            text: String,
            key: String
        ): String {
            // The message is decrypted even when activity is non-null; if activity is null,
            // checkNotNullParameter throws and the second decryption never runs.
            Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(messageText, messageKey))
            return StringDecryptor.decrypt(text, key)
        }
    }
}
