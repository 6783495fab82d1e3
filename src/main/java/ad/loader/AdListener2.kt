package ad.loader

interface AdListener2 {
    fun onFill(adLoader: BaseAdLoader, loadTime: Float)
    fun onFillFailed(code: Int? = 0, errMsg: String = "", loadTime: Float? = 0f)
    fun onShow(placementName: String = "")
    fun onShowFailed(code: Int? = 0, errMsg: String = "", placementName: String = "")
    fun onClose(isSuccess: Boolean, placementName: String = "")
    fun onCompleted(placementName: String = "")
    fun onClick(placementName: String = "")
}
