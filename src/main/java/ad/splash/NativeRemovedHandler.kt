/*
 * When invoked, records a native CLOSE event, notifies the callback if one is set, and returns
 * true regardless of removed.
 */
package ad.splash

import analytics.AdEventType
import analytics.ThinkingTracker

 class NativeRemovedHandler : Function1<Boolean, Boolean> {
    override fun invoke(removed: Boolean): Boolean {
        ThinkingTracker.trackAdNative(AdEventType.CLOSE);
        AppHolder.mWCommercialAdCallBack?.onNativeRemoved();
        return true;
    }

}
