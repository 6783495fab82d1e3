package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor as OooO00o_2
import kotlinx.serialization.Serializable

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
        return OooO00o_2.decrypt("", "") + isAppKey +
            OooO00o_2.decrypt("", "") + requestConfig +
            OooO00o_2.decrypt("", "") + ajConfig +
            OooO00o_2.decrypt("", "") + thConfig +
            OooO00o_2.decrypt("", "") + gpConfig +
            OooO00o_2.decrypt("", "") + fool +
            OooO00o_2.decrypt("", "") + odeeoConfig + ")"
    }
}
