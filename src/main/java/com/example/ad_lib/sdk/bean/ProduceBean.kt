/*
 * Serializable product id and dollar price, both plain strings.
 */
package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor
import kotlinx.serialization.Serializable

@Serializable
data class ProduceBean(
    var productId: String,
    var dollar_price: String
) {
    /**
     * Labels come from StringDecryptor on every call; the closing parenthesis is literal.
     */
    override fun toString(): String =
        StringDecryptor.decrypt("", "") + productId +
                StringDecryptor.decrypt("", "") + dollar_price + ")"
}
