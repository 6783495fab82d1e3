package com.example.ad_lib.sdk

// Receives the library's log lines when the host turns logging on
interface WLogListener {
    fun logD(tag: String, msg: String)
    fun logE(tag: String, msg: String)
}
