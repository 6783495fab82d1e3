package app.billing.order

import app.billing.order.AckNotifier as PurchaseManager
import kotlinx.coroutines.CoroutineScope

/**
 * 简单回调任务
 */
class CallbackNotifier(
    private val tag: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PurchaseManager.pendingCallback?.invoke(true, tag, 0, "")
    }
}
