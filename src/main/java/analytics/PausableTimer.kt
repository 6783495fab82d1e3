/*
 * Runs a callback over and over, every durationMillis, on a Dispatchers.Default coroutine, so the
 * callback never runs on the main thread. pause() adds the time since startTime to elapsedMillis.
 * The next start() then waits only the remainder and resets elapsedMillis, so later rounds wait
 * the full duration.
 */
package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PausableTimer(val durationMillis: Long, val callback: () -> Unit) {

    var elapsedMillis: Long = 0
    private var job: Job? = null
    private var startTime = 0L

    fun start() {
        if (job?.isActive == true) return

        startTime = System.currentTimeMillis()
        job = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                // With durationMillis 1000 and a pause after 300 ms, the resumed first delay is
                // 1000 - 300 = 700 ms.
                delay(durationMillis - elapsedMillis)
                elapsedMillis = 0
                startTime = System.currentTimeMillis()
                callback()
            }
        }
    }

    fun pause() {
        if (job?.isActive == true) {
            job?.cancel()
            elapsedMillis += System.currentTimeMillis() - startTime
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
