/*
 * Declares the callbacks an ad loader reports through, from request and fill to show, click,
 * completion and close; only onRequest and onLoad have empty default bodies.
 */
package ad.loader

interface AdListener2 {
    fun onRequest() {}
    fun onLoad() {}
    fun onFill(adLoader: BaseAdLoader?, loadTime: Float?)
    fun onFillFailed(code: Int? = 0, message: String? = "", loadTime: Float? = 0f)
    fun onShow(placementName: String? = "")
    fun onShowFailed(code: Int? = 0, message: String? = "", placement: String? = "")
    fun onClose(isSuccess: Boolean, placementName: String? = "")
    fun onCompleted(placementName: String? = "")
    fun onClick(placementName: String? = "")
}
