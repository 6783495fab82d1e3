/*
 * Coroutine task that reports success (true, its tag, code 0, empty message) to
 * AckNotifier.pendingCallback, but only if one is registered.
 */
package app.billing.order

import kotlinx.coroutines.CoroutineScope

/**
 * 简单回调任务
 */
class CallbackNotifier(
    private val tag: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AckNotifier.pendingCallback?.invoke(true, tag, 0, "")
    }
}
