/*
 * Resolves one identifier for the device and keeps it in gaId. getAdvertisingIdInfoAsync asks
 * Google Play services for the advertising id on an IO coroutine. When none comes back, it reuses
 * an id read from LocalStore or builds a new hashed one with generateUniqueId. The chosen id is
 * saved, passed to Adjust as a hashed global partner parameter, and followed by
 * ThinkingTracker.login. getGaId fills gaId from LocalStore while it is still empty, so a stored
 * id can be returned before the async lookup finishes.
 */
package analytics

import ad.splash.AppHolder
import ad.splash.AdEventLogger
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.billing.CryptoUtil
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import crypto.StringDecryptor
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DeviceIdProvider {
    private var gaId: String? = null

    /**
     * Picks Build.SERIAL first, then adId, then a random UUID, skipping each one that is empty or
     * equal to a StringDecryptor constant. It returns the digest of the pick as text, or the
     * unhashed pick if hashing throws. The UUID case gives a different result on every call, so
     * callers must persist it.
     */
    fun generateUniqueId(): String {
        val adId = this.adId
        val serial = Build.SERIAL
        val localId = UUID.randomUUID().toString()

        val uniqueId = when {
            !TextUtils.isEmpty(serial) && serial != StringDecryptor.decrypt("", "") -> serial
            !TextUtils.isEmpty(adId) && adId != StringDecryptor.decrypt("", "") -> adId
            else -> localId
        }

        log(
            StringDecryptor.decrypt("", "") + adId + StringDecryptor.decrypt("", "") + serial +
                StringDecryptor.decrypt("", "") + localId + StringDecryptor.decrypt("", "") + uniqueId
        )

        return try {
            val md = MessageDigest.getInstance(StringDecryptor.decrypt("", ""))
            val digest = md.digest(uniqueId.toByteArray())
            // Each digest byte is formatted with a pattern from StringDecryptor, and the pieces
            // are joined with no separator.
            digest.joinToString(separator = "") { byte -> StringDecryptor.decrypt("", "").format(byte) }
        } catch (e: Exception) {
            uniqueId
        }
    }

    /**
     * Reads a Settings.Secure value through the application held by AppHolder, and uses
     * Build.SERIAL when that lookup returns null.
     */
    val adId: String
        get() {
            val androidId = Settings.Secure.getString(
                AppHolder.mApplication.contentResolver, StringDecryptor.decrypt("", "")
            )
            return androidId ?: Build.SERIAL
        }

    fun getAdvertisingIdInfoAsync(context: Context) {
        var googleAdId: String? = null
        // Each call starts its own coroutine on the IO dispatcher, because the AdvertisingIdClient
        // lookup blocks and must not run on the main thread.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            //根据GooglePlay Service获取goolgeAdID、是否启用了限制追踪
            var adInfo: AdvertisingIdClient.Info?
            try {
                // Any failure is logged and leaves adInfo null, which sends control into the
                // fallback branch below.
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (e: IOException) {
                log(StringDecryptor.decrypt("", ""))
                adInfo = null
            } catch (e: GooglePlayServicesNotAvailableException) {
                log(StringDecryptor.decrypt("", ""))
                adInfo = null
            } catch (e: Exception) {
                log(StringDecryptor.decrypt("", "") + e)
                adInfo = null
            }

            AdEventLogger.logWithBuilder(
                "",
                "",
                StringBuilder(StringDecryptor.decrypt("", "") + adInfo?.id +
                    StringDecryptor.decrypt("", "") + adInfo?.isLimitAdTrackingEnabled)
            )

            googleAdId = adInfo?.id
            // An empty id, or one equal to a StringDecryptor constant, counts as missing. A stored
            // id is then reused, and a new one is generated and saved only when none is stored, so
            // the generated id stays stable across later runs.
            if (TextUtils.isEmpty(googleAdId) || googleAdId == StringDecryptor.decrypt("", "")) {
                val storedId = LocalStore.getString(StringDecryptor.decrypt("", ""), "")
                if (TextUtils.isEmpty(storedId) || storedId == StringDecryptor.decrypt("", "")) {
                    val uniqueId = generateUniqueId()
                    gaId = uniqueId
                    LocalStore.save(StringDecryptor.decrypt("", ""), uniqueId)
                } else {
                    gaId = storedId
                }

                AdEventLogger.logWithBuilder(
                    "",
                    "",
                    StringBuilder(StringDecryptor.decrypt("", "") + gaId)
                )
            } else {
                gaId = googleAdId
                LocalStore.save(StringDecryptor.decrypt("", ""), googleAdId)
            }

            gaId?.let {
                // Adjust receives a hash of the id made by CryptoUtil.hashString, not the raw
                // value.
                Adjust.addGlobalPartnerParameter(StringDecryptor.decrypt("", ""), CryptoUtil.hashString(it))
            }
            ThinkingTracker.login()
        }
    }

    fun getGaId(): String? {
        // Falls back to the stored id while the advertising id has not been resolved yet
        if (TextUtils.isEmpty(gaId)) {
            gaId = LocalStore.getString(StringDecryptor.decrypt("", ""), "")
        }
        return gaId
    }
}
