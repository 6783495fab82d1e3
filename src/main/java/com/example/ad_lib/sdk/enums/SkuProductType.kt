/*
 * How a product is treated: consumable, non-consumable or subscription; ProductInfo and
 * PurchaseInfo carry it.
 */
package com.example.ad_lib.sdk.enums

enum class SkuProductType {
    CONSUMABLE, NON_CONSUMABLE, SUBSCRIPTION
}
