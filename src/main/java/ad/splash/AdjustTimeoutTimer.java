/*
 * A sixteen-second countdown that, on expiry, flags the attribution wait as timed out on the
 * shared AppHolder, tells any registered SDK callback whether an attribution arrived, and clears
 * the adjusting flag.
 */
package ad.splash;

import android.os.CountDownTimer;

import com.example.ad_lib.sdk.WCommercialSDKCallBack;

public final class AdjustTimeoutTimer extends CountDownTimer {
    public AdjustTimeoutTimer() {
        super(16000L, 1000L);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        AppHolder.instance.setMIsAdjustTimerOut(true);
        // A null attribution at expiry reports false, and any stored attribution reports true.
        if (AppHolder.instance.getMAdjustAttribution() == null) {
            WCommercialSDKCallBack callback = AppHolder.instance.getMWCommercialAdCallBack();
            if (callback != null) {
                callback.onAdjustCallBack(false);
            }
        } else {
            WCommercialSDKCallBack callback = AppHolder.instance.getMWCommercialAdCallBack();
            if (callback != null) {
                callback.onAdjustCallBack(true);
            }
        }
        // This is cleared last, after the callback has run.
        AppHolder.isAdjusting = false;
    }
}
