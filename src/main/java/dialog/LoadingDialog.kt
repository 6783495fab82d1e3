/*
 * Shows a full-screen, non-cancelable loading dialog whose close button appears only after eight
 * seconds. A coroutine started in the constructor reveals the button, tapping it goes through
 * AppHolder, and dismiss cancels the coroutine.
 */
package dialog

import ad.splash.AppHolder
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.example.ad_lib.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingDialog : Dialog {

    private var loadingJob: Job? = null
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setCanceledOnTouchOutside(false)
        // Neither the back key nor outside taps close it, so only the close button or other code
        // can end it.
        setCancelable(false)
        setContentView(R.layout.wsdk_loading_dialog)

        window?.let { window ->
            window.attributes?.gravity = Gravity.CENTER
            window.attributes.dimAmount = 0.5f
            window.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }.also { window.attributes = it }
        }

        findViewById<ImageView>(R.id.iv_close).visibility = View.GONE

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {onCloseClick(it)}

        // The job runs in its own Main scope, not tied to the dialog, so only dismiss stops it.
        loadingJob = CoroutineScope(Dispatchers.Main)
            .launch {
                delay(8000)
                 // 如果8秒后弹窗仍未关闭，显示关闭按钮
                    findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
        }

    }

    constructor(context: Context) : this(context, R.style.loading_dialog)

    private fun onCloseClick(view: View) {
        AppHolder.hideLoadingDialog()
    }

    override fun dismiss() {
        // Cancelling first keeps the delayed reveal from touching views after the dialog is gone.
        loadingJob?.cancel()
        super.dismiss()
    }
}
