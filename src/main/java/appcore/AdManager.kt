package appcore

// The ad unit ids that the remote config adds for native and AdMob banner ads
object AdManager {
    val nativeTypes = mutableListOf<String>()
    val bannerAdmobTypes = mutableListOf<String>()

    fun addNativeType(type: String) {
        if (type !in nativeTypes) nativeTypes.add(type)
    }

    fun addBannerAdmobType(type: String) {
        if (type !in bannerAdmobTypes) bannerAdmobTypes.add(type)
    }
}
