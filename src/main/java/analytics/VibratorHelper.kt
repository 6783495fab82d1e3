/*
 * Starts or cancels device vibration, and each method finds the vibrator the same way. On API
 * level S and newer it takes VibratorManager's default vibrator; older versions use the Vibrator
 * system service. The service names come from StringDecryptor.
 */
package analytics

import crypto.StringDecryptor
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

object VibratorHelper {

    /**
     * Vibrates once, for the given number of milliseconds.
     */
    fun vibrate(context: Context, milliseconds: Long) {
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(StringDecryptor.decrypt("","")) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(StringDecryptor.decrypt("","")) as Vibrator
        }

        vibrator.vibrate(milliseconds)
    }

    /**
     * timings alternates off and on durations, starting with an off wait. repeat is the index to
     * loop back to, or -1 to play once; for example, [0, 200, 100, 200] with -1 buzzes twice for
     * 200 ms with a 100 ms gap.
     */
    fun vibrate(context: Context, timings: LongArray,repeat: Int) {
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(StringDecryptor.decrypt("","")) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(StringDecryptor.decrypt("","")) as Vibrator
        }
        vibrator.vibrate(timings, repeat)
    }

    @SuppressLint("MissingPermission")
    fun vibrateCancel(context: Context){
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(StringDecryptor.decrypt("","")) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(StringDecryptor.decrypt("","")) as Vibrator
        }

        // Exceptions from cancel are printed and swallowed, so callers never see them.
        try {
            vibrator.cancel()
        }catch (exception : Exception){
            exception.printStackTrace()
        }

    }
}
