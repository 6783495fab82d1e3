/*
 * Runs a block inline when already on the main looper and otherwise posts it, so it may not have
 * run when the call returns.
 */
package analytics

import android.os.Handler
import android.os.Looper

// Runs work on the main thread
object MainThread {
    val handler = Handler(Looper.getMainLooper())

    fun runOnUIThread(block: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) block.run() else handler.post(block)
    }
}

fun runOnUIThread(block: Runnable) = MainThread.runOnUIThread(block)
