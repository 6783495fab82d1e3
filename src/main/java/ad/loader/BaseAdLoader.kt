/*
 * Abstract base for ad loaders: subclasses supply readiness, loading, showing, reload and
 * teardown, while the base holds the shared position, listener, load type, start time and one
 * timeout timer. A loader arms the timer with startAdLoadTimeOut and disarms it with
 * stopAdLoadTimeOut; the hide hooks do nothing unless overridden.
 */
package ad.loader

import analytics.MainThread
import kotlin.math.roundToInt

abstract class BaseAdLoader {
    var mStartLoadTimeMills = 0L

    var mAdListener: AdListener2? = null

    var mAdLoadType = AdLoadType.DEFAULT

    var mAdPosition: String? = null

    /**
     * Read only when a timer is built, so a change applies from the next start.
     */
    var mTimeoutMills = 45000L    // 超时时间
    private var timer: TimeoutTimer? = null   // 超时任务

    var isTimeOutReload = false

    // ad is loaded cached
    abstract fun isReady(): Boolean

    abstract fun getAdType(): String

    abstract fun load(adPosition: String?, l: AdListener2?)

    // try to show cache ads
    abstract fun show(placementId: String)

    abstract fun destroy()

    abstract fun reLoadAd()

    // Banner and native loaders hide what they show
    open fun hideBanner() {}

    open fun hideNative(closedByUser: Boolean, callback: ((Boolean) -> Boolean)?) {}


    /**
     * change mill second to float
     */
    fun changeMillToSecond(millis: Long): Float{
        // Negative input clamps to 0, then rounds to two decimals, e.g. 1234 ms gives 1.234, times
        // 100 is 123.4, rounds to 123, result 1.23.
        var time = if(millis < 0) 0L else millis
        var second = time / 1000F
        return (second*100F).roundToInt() / 100F
    }


    /**
     * 开始计时
     */
    fun startAdLoadTimeOut() {
        MainThread.runOnUIThread{
            // Cancelling the old timer first means a restart replaces it rather than leaving two
            // timers running.
            if (timer != null) {
                timer?.cancel()
            }
            timer = TimeoutTimer(this, mTimeoutMills)
            timer?.start()
        }
    }


    /**
     * 终止计时
     */
    fun stopAdLoadTimeOut() {
        // Runs on the calling thread, unlike the start, which is posted to the UI thread.
        timer?.cancel()
    }
}
