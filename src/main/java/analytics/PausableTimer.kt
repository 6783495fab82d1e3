package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.system.measureTimeMillis

class PausableTimer(val durationMillis: Long, val callback: () -> Unit) {

    var elapsedMillis: Long = 0
    private var job: Job? = null

    fun start() {
        if (job?.isActive == true) return

        val startTime = System.currentTimeMillis()
        job = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                delay(durationMillis)
                callback()
            }
        }
    }

    fun pause() {
        if (job?.isActive == true) {
            job?.cancel()
            elapsedMillis += measureTimeMillis { }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
