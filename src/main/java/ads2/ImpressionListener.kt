/*
 * Receives LevelPlay impression callbacks and logs each impression's ad unit, format, network and
 * revenue. It passes revenue to LevelPlayAdapter.trackAdRevenue for every format whose
 * LevelPlayAdapter.toAdTypeCode result is not 1.
 */
package ads2

import crypto.StringDecryptor
import analytics.Logger

import com.unity3d.mediation.impression.LevelPlayImpressionData
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener

class ImpressionListener : LevelPlayImpressionDataListener {
    override fun onImpressionSuccess(impressionData: LevelPlayImpressionData) {
        Logger.log(
            "${StringDecryptor.decrypt("", "")}${impressionData.mediationAdUnitId}${StringDecryptor.decrypt("", "")}${impressionData.mediationAdUnitName}${StringDecryptor.decrypt("", "")}${impressionData.adFormat}${StringDecryptor.decrypt("", "")}${impressionData.adNetwork}${StringDecryptor.decrypt("", "")}${impressionData.revenue ?: 0.0}"
        )
        // Formats that map to code 1 are only logged. For the others, a missing revenue becomes
        // 0.0 and each missing string is replaced by a text from StringDecryptor.decrypt.
        if(1!=LevelPlayAdapter.toAdTypeCode(impressionData.adFormat)){
            LevelPlayAdapter.trackAdRevenue(impressionData.adNetwork?:StringDecryptor.decrypt("", ""), impressionData.revenue?:0.0, impressionData.adFormat?:StringDecryptor.decrypt("", ""),impressionData.placement?:StringDecryptor.decrypt("", ""),impressionData.instanceName?:StringDecryptor.decrypt("", ""))
        }
    }
}
