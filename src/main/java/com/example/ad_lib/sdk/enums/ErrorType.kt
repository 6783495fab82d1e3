/*
 * Broad categories of failure: billing, client not ready, consume and platform errors.
 */
package com.example.ad_lib.sdk.enums

enum class ErrorType {
    BILLING_ERROR, CLIENT_NOT_READY, CONSUME_ERROR, PLATFORM_ERROR
}
