/*
 * Two-valued flag telling whether a feature is supported or not.
 */
package com.example.ad_lib.sdk.enums

enum class SupportState {
    SUPPORTED, NOT_SUPPORTED
}
