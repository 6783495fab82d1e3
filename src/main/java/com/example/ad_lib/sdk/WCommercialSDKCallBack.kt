/*
 * The host implements this and passes it to WCommercialSDK.init, which hands it to AppHolder.init.
 * Its events are grouped by area: Adjust and BMS config results, then interstitial, reward video,
 * banner, native and audio ad events, then product, purchase and order acknowledgement results,
 * and finally review, FCM token, sharing and Facebook info.
 */
package com.example.ad_lib.sdk

import com.example.ad_lib.sdk.bean.FaceBookInfo
import com.example.ad_lib.sdk.bean.UnAckOrderBean
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo
import io.odeeo.sdk.AdUnit

// What the host app hears from the library
interface WCommercialSDKCallBack {
    fun onAdjustCallBack(success: Boolean)
    fun onBMSConfigCallBack(success: Boolean, infoConfig: String?)
    fun onInterstitialShow(adType: Int)
    fun onInterstitialShowFail(msg: String?, adType: Int)
    fun onInterstitialClose(adType: Int)
    fun onRewardVideoShow(adType: Int)
    fun onRewardVideoShowFail(msg: String?, adType: Int)
    fun onRewardVideoFinish(adType: Int)
    fun onRewardVideoClose(adType: Int)
    fun onBannerShow()
    fun onBannerShowFail(msg: String?)
    fun onNativeShowFail(msg: String?)
    fun onNativeRemoved()
    /**
     * Audio ad events carry the Odeeo placement type rather than the int ad type the other formats
     * use.
     */
    fun onAudioShow(type: AdUnit.PlacementType)
    fun onAudioShowFail(type: AdUnit.PlacementType, msg: String?)
    fun onAudioClose(type: AdUnit.PlacementType, completed: Boolean)
    fun onProductsFetched(list: List<ProductInfo>)
    fun onPurchaseSuccess(info: PurchaseInfo)
    /**
     * A purchase failure carries the product id, a numeric code, an error type name and a message.
     */
    fun onPurchaseFail(productId: String, code: Int, errorType: String, msg: String)
    fun onPurchasedProductsFetched(type: ProductType, purchases: List<PurchaseInfo>)
    fun onUnAckPurchaseListFetched(list: List<UnAckOrderBean>)
    fun onAckPurchaseCallBack(success: Boolean, msg: String?)
    fun onReviewTriggerFail(msg: String)
    fun onFCMTokenCallBack(success: Boolean, token: String, err: String?)
    fun onShareCallBack(success: Boolean, msg: String?)
    fun onFbSuccess(info: FaceBookInfo)
}
