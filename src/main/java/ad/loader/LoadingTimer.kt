/*
 * Ends a waiting show that got no loaded ad in time. The slot's waiting flag is cleared and its
 * timeout flag is set, so AdLoadCallback.onFill will not show a late fill. The slot's listener
 * then gets onShowFailed and the loading dialog is hidden.
 */
package ad.loader

import crypto.StringDecryptor
import ad.splash.AppHolder
import ad.splash.SplashAdManager
import android.os.CountDownTimer

// Gives up waiting for the ad to become showable after 3 seconds
class LoadingTimer(private val owner: AdSlot) : CountDownTimer(3000, 1000) {
    override fun onFinish() {
        owner.showWhenReady = false
        owner.mIsAdLoadingTimeOut = true

        owner.listener?.onShowFailed(999999, StringDecryptor.decrypt("", ""), owner.placement)

        AppHolder.hideLoadingDialog()

        // For one placement, SplashAdManager is asked to show its ad instead.
        if (owner.placement == StringDecryptor.decrypt("", "")) {
            SplashAdManager.showAdIfAvailable(StringDecryptor.decrypt("", ""), true)
        }
    }

    override fun onTick(millisUntilFinished: Long) {}
}
