package ad.splash

import ad.loader.AdSlot

// Builds and preloads the configured ad slots once their platform has started
object AdCacheManager {
    val mAdSlots = LinkedHashMap<String, AdSlot>()

    fun checkAdCache() {
        AppHolder.adConfigList.forEach { bean ->
            if (mAdSlots.containsKey(bean.name) || AdConfig.mBusinessMap[bean.business]?.isInitSuccess() != true) return@forEach
            mAdSlots[bean.name] = AdSlot(bean.type, bean.name, bean).also { it.loadAd(AdEventListener(bean.type)) }
        }
    }
}
