/*
 * Product kinds that purchase results are tagged with, as in onPurchasedProductsFetched.
 */
package com.example.ad_lib.sdk.enums

enum class ProductType {
    INAPP, SUBS, COMBINED
}
