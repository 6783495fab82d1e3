/*
 * Shows a short toast through AppHolder's application context, skipping blank text.
 */
package analytics

import ad.splash.AppHolder
import android.widget.Toast

object ToastHelper {

    /// 描   述：弹出Toast提示信息
    fun showToast(txt: String) {
        if (txt.isNotBlank()){
            Toast.makeText(AppHolder.mApplication, txt, (Toast.LENGTH_SHORT)).show()
        }
    }

}
