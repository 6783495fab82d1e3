/*
 * Asks Google Play's in-app review API for review info and, when that succeeds, launches the
 * review flow on the given activity. If the request or the launch fails, the error is logged and
 * the store page is opened instead, using the app's package name. If that intent cannot be
 * started, the exception is logged and reported to AppHolder.mWCommercialAdCallBack when that
 * callback is set.
 */
package app.review

import crypto.StringDecryptor
import ad.splash.AppHolder
import analytics.Logger
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

object ReviewHelper {

    fun requestReviewFlow(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()

        // The complete listener fires on both success and failure, so onReviewInfoReceived checks
        // isSuccessful itself. The separate failure listener handles the fallback.
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            onReviewInfoReceived(manager, activity, task)
        }

        request.addOnFailureListener { e: Exception ->
            onRequestReviewFailed(activity, e)
        }
    }

    private fun onRequestReviewFailed(activity: Activity, e: Exception) {
        Logger.log(StringDecryptor.decrypt("","") + e.localizedMessage)
        openStorePage(activity)
    }

    private fun onReviewInfoReceived(manager: ReviewManager, activity: Activity, task: Task<ReviewInfo>) {
        // A failed task does nothing here, because the failure listener registered in
        // requestReviewFlow already handles it.
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(activity, reviewInfo)

            flow.addOnCompleteListener { onReviewFlowComplete(it) }
            flow.addOnFailureListener { onReviewFlowFailed(activity, it) }
        }
    }

    /**
     * Only a successful completion is logged. A failed flow is handled by onReviewFlowFailed.
     */
    private fun onReviewFlowComplete(task: Task<Void?>) {
        if (task.isSuccessful) {
            Logger.log(StringDecryptor.decrypt("",""))
        }
    }

    private fun onReviewFlowFailed(activity: Activity, e: Exception) {
        Logger.log(StringDecryptor.decrypt("","") + e.localizedMessage)
        openStorePage(activity)
    }

    // Fallback when the in-app review cannot be shown: open the app's store page
    private fun openStorePage(activity: Activity) {
        Logger.log(StringDecryptor.decrypt("",""))

        try {
            val intent = Intent(StringDecryptor.decrypt("",""))

            // The URI is a decrypted prefix followed by this app's package name, and setPackage
            // limits which app may resolve the intent.
            intent.data = Uri.parse(StringDecryptor.decrypt("","") + activity.packageName)
            intent.setPackage(StringDecryptor.decrypt("",""))
            activity.startActivity(intent)

        }
        catch (e: Exception) {
            // Any exception from building or starting the intent, such as no activity able to
            // handle it, is logged and forwarded to the ad callback if one is registered.
            Logger.log(StringDecryptor.decrypt("","") + e.localizedMessage)
            AppHolder.mWCommercialAdCallBack?.onReviewTriggerFail(StringDecryptor.decrypt("",""))
        }
    }
}
