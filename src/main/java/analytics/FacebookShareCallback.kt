/*
 * Relays the outcome of a Facebook share dialog opened by ShareHelper. Cancel and success are
 * logged, reported to AppHolder's ad callback and sent to ThinkingTracker. An error instead
 * retries the same text and url through the system share path.
 */
package analytics

import ad.splash.AppHolder
import crypto.StringDecryptor
import android.app.Activity
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.example.ad_lib.sdk.enums.ShareMethod

class FacebookShareCallback(private val activity :Activity,private val text: String,private val url: String) : FacebookCallback<Sharer.Result> {


    override fun onCancel() {
        Logger.log(StringDecryptor.decrypt("",""))
        AppHolder.mWCommercialAdCallBack?.onShareCallBack(false,null)
        // shareMethod has not changed since the dialog was opened, so the failure is tracked under
        // the Facebook share type.
        ThinkingTracker.trackSDKShareFail(ShareHelper.getShareType(),StringDecryptor.decrypt("",""))
    }

    override fun onError(error: FacebookException) {
        Logger.log(StringDecryptor.decrypt("","") + error.message)
        // Nothing is reported here; the retry tracks its own share request, and its result arrives
        // later through ShareHelper.onActivityResult.
        ShareHelper.shareMessage(activity,text,url, ShareMethod.Type_System)
    }

    override fun onSuccess(result: Sharer.Result) {
        Logger.log(StringDecryptor.decrypt("",""))
        AppHolder.mWCommercialAdCallBack?.onShareCallBack(true,null)
        ThinkingTracker.trackSDKShareSuccess(ShareHelper.getShareType())
    }

}
