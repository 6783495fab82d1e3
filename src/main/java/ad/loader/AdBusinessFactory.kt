/*
 * Maps a provider name, compared against decrypted constants, to one of three singleton AdBusiness
 * objects. Any other name gives null, and each call returns the same shared instance.
 */
package ad.loader

import ads.FirebaseAdBusiness
import app.ads.audio.OdeeoPlatform
import ads2.LevelPlayAdapter
import crypto.StringDecryptor

class AdBusinessFactory : AdBusinessProvider {
    override fun getAdBusiness(adType: String): AdBusiness? {
        when (adType) {
            StringDecryptor.decrypt("", "") -> {
                return LevelPlayAdapter
            }
            StringDecryptor.decrypt("", "") -> {
                return FirebaseAdBusiness
            }
            StringDecryptor.decrypt("", "") -> {
                return OdeeoPlatform
            }
        }
        return null
    }
}
