/*
 * Calls task.callback repeatedly until scope is cancelled, waiting the unelapsed part of
 * durationMillis before each call.
 */
package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun runPeriodic(task: PausableTimer, scope: CoroutineScope) {
    while (scope.isActive) {
        val remainingTime = task.durationMillis - task.elapsedMillis
        delay(remainingTime)
        task.callback()
        val currentTimeMillis = System.currentTimeMillis()
        task.elapsedMillis = System.currentTimeMillis() - currentTimeMillis
    }
}
