package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor as OooO00o_2
import kotlinx.serialization.Serializable

@Serializable
data class ProduceBean(
    var productId: String,
    var dollar_price: String
) {
    override fun toString(): String =
        OooO00o_2.decrypt("", "") + productId +
                OooO00o_2.decrypt("", "") + dollar_price + ")"
}
