/*
 * Holds the SDK configuration as a serializable data class: an app key string, nested
 * RequestConfig, AjConfig, GpConfig and optional ThinkingConfig and OdeeoConfig, and an optional
 * string list, with a custom text form.
 */
package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer here, so each nested config type needs its own
 * serializer.
 */
@Serializable
data class SDKConfig(
    var isAppKey: String,
    var requestConfig: RequestConfig,
    var ajConfig: AjConfig,
    var thConfig: ThinkingConfig?,
    var gpConfig: GpConfig,
    var fool: List<String>?,
    var odeeoConfig: OdeeoConfig?
) {
    override fun toString(): String {
        // Each field is appended after a label from StringDecryptor.decrypt; null nullable fields
        // append as "null".
        return StringDecryptor.decrypt("", "") + isAppKey +
            StringDecryptor.decrypt("", "") + requestConfig +
            StringDecryptor.decrypt("", "") + ajConfig +
            StringDecryptor.decrypt("", "") + thConfig +
            StringDecryptor.decrypt("", "") + gpConfig +
            StringDecryptor.decrypt("", "") + fool +
            StringDecryptor.decrypt("", "") + odeeoConfig + ")"
    }
}
