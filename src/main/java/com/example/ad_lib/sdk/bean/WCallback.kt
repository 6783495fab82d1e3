/*
 * Generic single-method callback that hands one value of type T to its receiver.
 */
package com.example.ad_lib.sdk.bean

interface WCallback<T> {
    fun onCall(value: T)
}
