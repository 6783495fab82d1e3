/*
 * Forwards the full-screen events of one shown app open ad to the manager's listener, tagged with
 * the position given to show. Dismissal and show failure also clear the manager's ad, so isReady
 * turns false and that ad is not shown again.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenAdCallback(val manager: AppOpenAdManager, val adPosition: String) : FullScreenContentCallback(){

    override fun onAdClicked() {

        manager.mAdListener?.onClick(adPosition)
    }

    override fun onAdDismissedFullScreenContent() {

        manager.appOpenAd = null
        manager.mAdListener?.onClose(true, adPosition)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.appOpenAd = null
        manager.mAdListener?.onShowFailed(adError.code, adError.message, adPosition)
    }

    override fun onAdImpression() {
        manager.mAdListener?.onShow(adPosition)
    }

    override fun onAdShowedFullScreenContent() {
    }
}
