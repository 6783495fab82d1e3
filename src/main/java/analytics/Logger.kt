/*
 * Sends log messages to Logcat and, when AppHolder.isOpenLog is set, also to
 * AppHolder.mWLogListener. Messages that arrive before a listener exists are queued in pendingLogs
 * and replayed by onLogListenerInitialized. log and logE emit only when logging is open or
 * AdConfig.managerSwitch is 1, while the logRelease functions always write to Logcat.
 */
package analytics

import ad.splash.AppHolder
import android.util.Log
import app.billing.order.AdConfig
import crypto.StringDecryptor
import java.util.Collections

private val logTag: String = StringDecryptor.decrypt("", "")

// Logs kept until a log listener is available
val pendingLogs: MutableList<Pair<String, String>> = Collections.synchronizedList(mutableListOf())

fun log(msg: String?) {
    log(logTag, msg)
}

fun logE(msg: String?) {
    logE(logTag, msg)
}

/**
 * Replays the queue under the list's lock, so entries added meanwhile wait. Entries starting with
 * a StringDecryptor prefix go to logE and the rest to logD. Clearing afterwards keeps anything
 * from being replayed twice.
 */
fun onLogListenerInitialized() {
    if (!AppHolder.isOpenLog) return
    AppHolder.mWLogListener?.let { listener ->
        synchronized(pendingLogs) {
            if (pendingLogs.isNotEmpty()) {
                pendingLogs.forEach { (tag, msg) ->
                    if (msg.startsWith(StringDecryptor.decrypt("", ""))) {
                        listener.logE(tag, msg)
                    } else {
                        listener.logD(tag, msg)
                    }
                }
                pendingLogs.clear()
            }
        }
    }
}

/**
 * A null message is dropped, and a null tag falls back to logTag. Messages are queued only while
 * no listener is set.
 */
fun logReleaseD(tag: String? = logTag, msg: String?) {
    msg ?: return
    Log.d(tag ?: logTag, msg, null)
    if (AppHolder.isOpenLog) {
        if (AppHolder.mWLogListener == null) {
            pendingLogs.add(Pair(tag ?: logTag, msg))
        } else {
            AppHolder.mWLogListener?.logD(tag ?: logTag, msg)
        }
    }
}

fun logReleaseE(tag: String? = logTag, errMsg: String?) {
    errMsg ?: return
    Log.e(tag ?: logTag, errMsg, null)
    if (AppHolder.isOpenLog) {
        if (AppHolder.mWLogListener == null) {
            pendingLogs.add(Pair(tag ?: logTag, errMsg))
        } else {
            AppHolder.mWLogListener?.logE(tag ?: logTag, errMsg)
        }
    }
}

/**
 * This gate applies only to the log and logE helpers; calling logReleaseD directly skips it.
 */
fun log(tag: String, msg: String?) {
    if (AppHolder.isOpenLog || AdConfig.managerSwitch == 1) {
        logReleaseD(tag, msg)
    }
}

fun logE(tag: String, msg: String?) {
    if (AppHolder.isOpenLog || AdConfig.managerSwitch == 1) {
        logReleaseE(tag, msg)
    }

}

// The logger object the Kotlin and Java callers name; it hands on to the functions above
object Logger {
    @JvmStatic
    fun log(msg: String?) = analytics.log(msg)

    @JvmStatic
    fun log(tag: String, msg: String?) = analytics.log(tag, msg)

    @JvmStatic
    fun logE(msg: String?) = analytics.logE(msg)

    @JvmStatic
    fun logE(tag: String, msg: String?) = analytics.logE(tag, msg)
}
