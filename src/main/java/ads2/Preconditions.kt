/*
 * Null checks for two arguments, each failing with its own parameter name.
 */
package ads2

import crypto.StringDecryptor

import kotlin.jvm.internal.Intrinsics

object Preconditions {
    fun requireNonNullArgs(value: String?, name: String, encryptedName: String, nameKey: String, other: String?) {
        Intrinsics.checkNotNullParameter(value, name)
        // The second name is decrypted only if the first check passed.
        Intrinsics.checkNotNullParameter(other, StringDecryptor.decrypt(encryptedName, nameKey))
    }
}
