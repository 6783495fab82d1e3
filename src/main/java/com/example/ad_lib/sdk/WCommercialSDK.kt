package com.example.ad_lib.sdk

import ad.loader.AdSlot
import ad.splash.AdCacheManager
import ad.splash.AdConfig
import ad.splash.AdEventListener
import ad.splash.AppHolder
import ad.splash.purchaseAckTask
import ad.splash.fetchUnAckOrdersAction
import android.app.Activity
import android.content.Context
import com.example.ad_lib.R
import com.example.ad_lib.sdk.bean.AdConfigBean
import com.example.ad_lib.sdk.bean.BusinessBean
import com.example.ad_lib.sdk.bean.SDKConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The library's entry point for the host app
object WCommercialSDK {
    @JvmStatic
    fun getSDKVersionName(context: Context?): String = context?.getString(R.string.wonder_os_google_version) ?: ""

    @JvmStatic
    fun init(
        activity: Activity,
        sdkConfig: SDKConfig,
        businessList: List<BusinessBean>,
        adConfigList: List<AdConfigBean>,
        callback: WCommercialSDKCallBack?
    ) = AppHolder.init(activity, sdkConfig, businessList, adConfigList, callback)

    // Shows the configured slot of that name; while a preloaded slot is still loading, the loading dialog is up
    @JvmStatic
    fun showAd(name: String) {
        AdCacheManager.mAdSlots[name]?.let { slot ->
            if (!slot.isReady()) AppHolder.showLoadingDialog()
            return slot.showAd(name)
        }
        val bean = AppHolder.adConfigList.firstOrNull { it.name == name }
        AdSlot(bean?.type ?: name, name, bean).loadAd(AdEventListener(bean?.type ?: name), true)
    }

    // Banner and native slots show only while their flag is up
    @JvmStatic
    fun showBanner(name: String) {
        AdConfig.mIsBannerNeedShow = true
        AdConfig.mAdmobBannerNeedShow = true
        showAd(name)
    }

    @JvmStatic
    fun hideBanner() {
        AdConfig.mIsBannerNeedShow = false
        AdConfig.mAdmobBannerNeedShow = false
        AdCacheManager.mAdSlots.values.forEach { it.adObject?.hideBanner() }
    }

    @JvmStatic
    fun showNative(name: String) {
        AdConfig.mIsNeedShowNative = true
        showAd(name)
    }

    @JvmStatic
    fun hideNative() = AdConfig.hideNative()

    // The order server's answers reach the host's onAckPurchaseCallBack and onUnAckPurchaseListFetched
    @JvmStatic
    fun ackPurchase(purchaseToken: String) {
        CoroutineScope(Dispatchers.IO).launch { purchaseAckTask(purchaseToken) }
    }

    @JvmStatic
    fun fetchUnAckOrders() {
        CoroutineScope(Dispatchers.IO).launch { fetchUnAckOrdersAction() }
    }
}
