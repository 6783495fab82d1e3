/*
 * A countdown that, on expiry, marks an ad loader as timed out if it is still loading, after
 * logging the loader's ad type.
 */
package ad.loader;

import ad.splash.AdEventLogger;

import android.os.CountDownTimer;

public final class TimeoutTimer extends CountDownTimer {

    public final BaseAdLoader adLoader;

    public TimeoutTimer(BaseAdLoader baseAdLoader, long millisInFuture) {
        // It ticks once a second, but onTick does nothing, so only expiry matters.
        super(millisInFuture, 1000L);
        adLoader = baseAdLoader;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        BaseAdLoader baseAdLoader = adLoader;
        // Only a loader still in LOADING is changed, so a load that ended before the deadline
        // keeps its state.
        if (baseAdLoader.getMAdLoadType() == AdLoadType.LOADING) {
            AdEventLogger.logWithBuilder("", "", new StringBuilder().append(baseAdLoader.getAdType()));
            baseAdLoader.setMAdLoadType(AdLoadType.TIMED_OUT);
        }
    }
}
