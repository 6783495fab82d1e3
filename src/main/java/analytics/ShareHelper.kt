/*
 * Starts a share of text and url through a chosen app and reports the outcome to AppHolder's ad
 * callback and ThinkingTracker. shareMethod is shared state: shareMessage sets it first, and every
 * later getShareType call reports that method, including the calls from FacebookShareCallback and
 * onActivityResult. Facebook shares go through the SDK ShareDialog and callbackManager. Every
 * other method launches an intent with request code 999999, whose result the host activity must
 * forward to onActivityResult.
 */
package analytics

import ad.splash.ActivityDecryptHelper
import ad.splash.AppHolder
import ads2.Preconditions
import crypto.StringDecryptor
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.example.ad_lib.sdk.enums.ShareMethod
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

object ShareHelper {

    var shareMethod = ShareMethod.Type_System
    var callbackManager :CallbackManager? = null

    /**
     * Maps shareMethod to the number sent to ThinkingTracker. The when has no else branch, so it
     * must list every ShareMethod value.
     */
    fun getShareType() :Int{
        return when (shareMethod) {
            ShareMethod.Type_Messenger -> 0  /// 0.Messenger
            ShareMethod.Type_WhatsApp -> 1 /// 1.WhatsApp
            ShareMethod.Type_FaceBook -> 2 /// 2.Facebook
            ShareMethod.Type_Twitter -> 3 /// 3.Twitter
            ShareMethod.Type_System -> 4 /// 4.System
        }
    }

    /**
     * Every result goes to the Facebook callbackManager first. Any result with code 999999 then
     * counts as a successful share, whatever resultCode is; resultCode is only logged.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if(callbackManager!=null) {
            callbackManager?.onActivityResult(requestCode, resultCode, intent)
        }
        if (requestCode == 999999) {
            Logger.log(StringDecryptor.decrypt("","") + resultCode)
            AppHolder.mWCommercialAdCallBack?.onShareCallBack(true,null)
            ThinkingTracker.trackSDKShareSuccess(getShareType())
        }
    }

    fun shareMessage(
        activity: Activity,
        text: String,
        url: String,
        method: ShareMethod
    ) {
        Preconditions.requireNonNullArgs(text, ActivityDecryptHelper.requireAndDecrypt("","", activity, "",""), "", "", url)
        // Set before tracking so that the request and every later result report this method.
        shareMethod = method

        ThinkingTracker.trackSDKShareRequest(getShareType())
        if (method == ShareMethod.Type_FaceBook){
            try {
                val isReady = FacebookSdk.isInitialized()
                // An uninitialized SDK fails the share at once, with a message for the ad callback
                // and no fallback to the system share.
                if (!isReady){
                    AppHolder.mWCommercialAdCallBack?.onShareCallBack(false,StringDecryptor.decrypt("",""))
                    ThinkingTracker.trackSDKShareFail(getShareType(),StringDecryptor.decrypt("",""))
                    return
                }
                // Each Facebook share gets a new manager, and onActivityResult forwards to the one
                // created last.
                callbackManager = CallbackManager.Factory.create()

                val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(url))
                    .setQuote(text)
                    .build()

                val shareDialog = ShareDialog(activity)
                shareDialog.registerCallback(callbackManager!!, FacebookShareCallback(activity,text,url))
                shareDialog.show(content)
            }catch (e:Exception){
                e.printStackTrace()
                shareMessage(activity,text,url, ShareMethod.Type_System)
            }
            // Stops the Facebook path from also launching the intent below.
            return
        }

        val shareIntent = Intent().apply {
            action = StringDecryptor.decrypt("","") // 设置启动的action
            putExtra(StringDecryptor.decrypt("",""), "$text\n$url")
            type = StringDecryptor.decrypt("","") // 设置内容的type
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION // 允许授权读取分享的内部资源
        }

        // Type_System maps to null, and setPackage(null) later leaves the intent open for the
        // system to resolve a target.
        val packageName = when (method) {
            ShareMethod.Type_Messenger -> StringDecryptor.decrypt("","")
            ShareMethod.Type_WhatsApp -> StringDecryptor.decrypt("","")
            ShareMethod.Type_FaceBook -> StringDecryptor.decrypt("","")
            ShareMethod.Type_Twitter -> StringDecryptor.decrypt("","")
            else -> null
        }

        // 检查目标应用是否安装
        val pm = activity.packageManager
        // Becomes false only when the target app isn't installed; the chooser is shown instead and
        // the direct launch below is skipped.
        var shareSuccess = true
        if (packageName != null){
            try {
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                shareSuccess = false
                activity.startActivityForResult(
                    Intent.createChooser(shareIntent, StringDecryptor.decrypt("","")),999999
                )
            }
        }

        if (shareSuccess){
            try {
                // 尝试直接启动目标应用
                shareIntent.setPackage(packageName)
                // The direct launch and both chooser launches use 999999, so onActivityResult
                // reports whichever one ran.
                activity.startActivityForResult(shareIntent, 999999)
            } catch (e: Exception) {
                // 启动失败(目标应用不存在或出错)，显示系统选择器
                activity.startActivityForResult(
                    Intent.createChooser(shareIntent, StringDecryptor.decrypt("","")),999999
                )
            }
        }
    }

}
