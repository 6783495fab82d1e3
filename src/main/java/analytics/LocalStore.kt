/*
 * Reads and writes the library's flags and counters in one private preferences file. Each access
 * fetches that file through AppHolder.mApplication, so AppHolder.init must run before any call.
 */
package analytics

import ad.splash.AppHolder
import android.content.Context
import android.content.SharedPreferences

// Key-value store of the library on the application's SharedPreferences
object LocalStore {
    const val KEY_SPLASH_SHOW_COUNT = "splash_show_count"
    const val splashFlagKey = "splash_flag"
    const val splashCountKey = "splash_count"
    const val showCountKeyA = "show_count_a"
    const val showCountKeyB = "show_count_b"

    /**
     * Lets Java callers get the object.
     */
    @JvmStatic
    fun getInstance(): LocalStore = this

    private val prefs: SharedPreferences
        get() = AppHolder.mApplication.getSharedPreferences("wsdk_local_store", Context.MODE_PRIVATE)

    // A value stored under the key with another type reads as the default
    fun getInt(key: String, def: Int): Int = prefs.all[key] as? Int ?: def

    fun getString(key: String, def: String): String = prefs.all[key] as? String ?: def

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.all[key] as? Boolean ?: def

    fun getFloat(key: String, def: Float): Float = prefs.all[key] as? Float ?: def

    /**
     * apply() updates memory at once and writes to disk later, so a read right after the save
     * already sees the new value.
     */
    fun save(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun save(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * A null value removes the key, as SharedPreferences does for putString with null.
     */
    fun save(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun save(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()
}
