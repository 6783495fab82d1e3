package ad.splash

import ad.splash.AppHolder as AdDialogHost
import analytics.AdEventType
import analytics.ThinkingTracker

 class NativeRemovedHandler : Function1<Boolean, Boolean> {
    override fun invoke(removed: Boolean): Boolean {
        ThinkingTracker.trackAdNative(AdEventType.CLOSE);
        AdDialogHost.mWCommercialAdCallBack?.onNativeRemoved();
        return true;
    }

}
