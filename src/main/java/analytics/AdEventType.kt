package analytics

// Ad events: the AD_* ones that ThinkingTracker reports, the others that the ad listeners log
enum class AdEventType {
    AD_REQUEST, AD_LOAD_REQUEST, AD_LOAD, AD_LOAD_FAILED, AD_SHOW_REQUEST, AD_SHOW, AD_SHOW_FAILED, AD_CLICK, AD_CLOSE, AD_REWARD,
    LOAD, LOAD_FAILED, FILL, FILL_FAILED, COMPLETE, COMPLETED,
    SPLASH, SPLASH_REQUEST, SPLASH_SHOW_BLOCKED, SPLASH_SKIP;

    // The listeners' names of the events that ThinkingTracker reports
    companion object {
        val SHOW = AD_SHOW
        val SHOW_FAILED = AD_SHOW_FAILED
        val CLICK = AD_CLICK
        val CLOSE = AD_CLOSE
        val AudioAd = AD_SHOW
    }
}
