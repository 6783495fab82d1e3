/*
 * Receives ad lifecycle callbacks for one ad type, given as name, records events through
 * DeviceInfo.statisticsEvent and forwards show, failure and close events to the shared
 * AppHolder.mWCommercialAdCallBack. The adFormat string picks the branch: each when compares it by
 * equality against decrypted strings, top to bottom, and the first match runs. Every forward uses
 * ?. on the callback, so nothing is forwarded while no callback is set, though events are still
 * recorded. Interstitial and reward-video callbacks carry the number from
 * AdTypes.getAdTypeValue(name), which is 0 for a name it does not know.
 */
package ad.splash

import ad.loader.AdListener2
import ad.loader.BaseAdLoader
import analytics.AdEventType
import analytics.ThinkingTracker
import crypto.StringDecryptor
import io.odeeo.sdk.AdUnit

/**
 * 广告事件监听实现类
 * 处理广告各个生命周期事件
 *
 * @param name 广告类型名称
 */
class AdEventListener(@JvmField val name: String) : AdListener2 {
    override fun onRequest() {
        // 请求时不做处理
    }

    /**
     * No adFormat arrives here, so name is passed as both the format and the type.
     */
    override fun onLoad() {
        // 加载时统计事件
        DeviceInfo.statisticsEvent(name, name, AdEventType.LOAD)
    }

    /**
     * Only the first three branches record SHOW; the audio and banner branches just forward, and a
     * format matching no branch does nothing at all.
     */
    override fun onShow(adFormat: String?) {
        when (adFormat) {
            StringDecryptor.decrypt("", "") -> {
                // 插页广告展示回调
                AppHolder.mWCommercialAdCallBack?.onInterstitialShow(AdTypes.getAdTypeValue(name))
                // 展示事件埋点
                DeviceInfo.statisticsEvent(adFormat, name, AdEventType.SHOW)
            }

            // Two formats share this branch, which records the show but calls no callback.
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") -> {
                // 展示事件埋点
                DeviceInfo.statisticsEvent(adFormat, name, AdEventType.SHOW)
            }

            StringDecryptor.decrypt("", "") -> {
                // 激励视频展示回调
                AppHolder.mWCommercialAdCallBack?.onRewardVideoShow(AdTypes.getAdTypeValue(name))
                // 展示事件埋点
                DeviceInfo.statisticsEvent(adFormat, name, AdEventType.SHOW)
                // The loading dialog is hidden on reward-video show, and also on reward-video show
                // failure and close.
                AppHolder.hideLoadingDialog()
            }

            // 音频广告展示时回调对应接口
            StringDecryptor.decrypt("", "") -> {
                // The four audio branches differ only in the AdUnit.PlacementType passed, and none
                // of them records a DeviceInfo event on show.
                AppHolder.mWCommercialAdCallBack?.onAudioShow(AdUnit.PlacementType.RewardedAudioIconAd)
            }

            StringDecryptor.decrypt("", "") -> {
                AppHolder.mWCommercialAdCallBack?.onAudioShow(AdUnit.PlacementType.AudioBannerAd)
            }

            StringDecryptor.decrypt("", "") -> {
                AppHolder.mWCommercialAdCallBack?.onAudioShow(AdUnit.PlacementType.RewardedAudioBannerAd)
            }

            StringDecryptor.decrypt("", "") -> {
                AppHolder.mWCommercialAdCallBack?.onAudioShow(AdUnit.PlacementType.AudioIconAd)
            }

            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") -> {
                // Unlike the interstitial and reward-video callbacks, the banner callback takes no
                // ad type number.
                AppHolder.mWCommercialAdCallBack?.onBannerShow()
            }
        }
    }

    /**
     * Failure is recorded before dispatch, so it is counted with its code and msg even if no
     * branch matches.
     */
    override fun onShowFailed(code: Int?, msg: String?, adFormat: String?) {
        // 展示失败事件统计
        DeviceInfo.statisticsEvent(adFormat, name, AdEventType.SHOW_FAILED, code = code, msg = msg)
        // 根据不同广告类型回调展示失败接口
        when (adFormat) {
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") -> {
                // Two formats share this branch and both report only the message.
                AppHolder.mWCommercialAdCallBack?.onBannerShowFail(msg)
            }

            StringDecryptor.decrypt("", "") -> {
                AppHolder.mWCommercialAdCallBack?.onInterstitialShowFail(
                    msg,
                    AdTypes.getAdTypeValue(name)
                )
            }

            StringDecryptor.decrypt("", "") -> {
                AppHolder.mWCommercialAdCallBack?.onRewardVideoShowFail(
                    msg,
                    AdTypes.getAdTypeValue(
                        name
                    )
                )
                // As on show and close, a reward-video failure hides the loading dialog.
                AppHolder.hideLoadingDialog()
            }

            StringDecryptor.decrypt("", "") -> {
                // Audio show failures go both to the callback with their placement type and to
                // ThinkingTracker, on top of the DeviceInfo event recorded above.
                AppHolder.mWCommercialAdCallBack?.onAudioShowFail(
                    AdUnit.PlacementType.RewardedAudioIconAd, msg
                )

                // 音频广告展示失败统计
                ThinkingTracker.trackAudioAd(AdEventType.SHOW_FAILED, adFormat ?: "", adFormat = code, adSrc = msg)
            }

            StringDecryptor.decrypt("", "") -> {
                AppHolder.mWCommercialAdCallBack?.onAudioShowFail(
                    AdUnit.PlacementType.AudioBannerAd, msg
                )

                // 音频广告展示失败统计
                ThinkingTracker.trackAudioAd(AdEventType.SHOW_FAILED, adFormat ?: "", adFormat = code, adSrc = msg)
            }

            StringDecryptor.decrypt("", "") -> {
                AppHolder.mWCommercialAdCallBack?.onAudioShowFail(
                    AdUnit.PlacementType.RewardedAudioBannerAd, msg
                )

                // 音频广告展示失败统计
                ThinkingTracker.trackAudioAd(AdEventType.SHOW_FAILED, adFormat ?: "", adFormat = code, adSrc = msg)
            }

            StringDecryptor.decrypt("", "") -> {
                AppHolder.mWCommercialAdCallBack?.onAudioShowFail(
                    AdUnit.PlacementType.AudioIconAd, msg
                )

                // 音频广告展示失败统计
                ThinkingTracker.trackAudioAd(AdEventType.SHOW_FAILED, adFormat ?: "", adFormat = code, adSrc = msg)
            }

            // Native failures forward only msg; onShow and onClose have no native branch.
            StringDecryptor.decrypt("", "") -> AppHolder.mWCommercialAdCallBack?.onNativeShowFail(
                msg
            )
        }
    }

    override fun onClose(completed: Boolean, adFormat: String?) {
        // The close event is recorded first for every format, whether or not a branch below
        // matches.
        DeviceInfo.statisticsEvent(adFormat, name, AdEventType.CLOSE)
        when (adFormat) {
            // 关闭音频时回调对应接口
            StringDecryptor.decrypt("", "") -> {
                AppHolder.mWCommercialAdCallBack?.onAudioClose(
                    AdUnit.PlacementType.RewardedAudioIconAd, completed
                )
            }

            StringDecryptor.decrypt("", "") -> {
                AppHolder.mWCommercialAdCallBack?.onAudioClose(
                    AdUnit.PlacementType.AudioBannerAd, completed
                )
            }

            StringDecryptor.decrypt("", "") -> {
                AppHolder.mWCommercialAdCallBack?.onAudioClose(
                    AdUnit.PlacementType.RewardedAudioBannerAd, completed
                )
            }

            StringDecryptor.decrypt("", "") -> {
                AppHolder.mWCommercialAdCallBack?.onAudioClose(
                    AdUnit.PlacementType.AudioIconAd, completed
                )
            }

            // Here completed picks the callback: true calls onRewardVideoFinish, false calls
            // onRewardVideoClose, and the loading dialog is hidden either way.
            StringDecryptor.decrypt("", "") -> {
                // 激励视频关闭回调
                if (completed) {
                    AppHolder.mWCommercialAdCallBack?.onRewardVideoFinish(
                        AdTypes.getAdTypeValue(
                            name
                        )
                    )
                } else {
                    AppHolder.mWCommercialAdCallBack?.onRewardVideoClose(
                        AdTypes.getAdTypeValue(name)
                    )
                }
                AppHolder.hideLoadingDialog()
            }

            StringDecryptor.decrypt("", "") -> {
                // Interstitial close ignores completed and always calls onInterstitialClose.
                AppHolder.mWCommercialAdCallBack?.onInterstitialClose(AdTypes.getAdTypeValue(name))
            }
        }
    }

    /**
     * loader is not used; only ecpm is recorded with the FILL event.
     */
    override fun onFill(loader: BaseAdLoader?, ecpm: Float?) {
        DeviceInfo.statisticsEvent(name, name, AdEventType.FILL, ecpm)
    }

    /**
     * One fill failure is recorded twice, as FILL_FAILED and as LOAD_FAILED, with the same ecpm,
     * code and msg.
     */
    override fun onFillFailed(code: Int?, msg: String?, ecpm: Float?) {
        // 填充失败事件统计
        DeviceInfo.statisticsEvent(name, name, AdEventType.FILL_FAILED, ecpm, code, msg)
        // 加载失败事件统计
        DeviceInfo.statisticsEvent(name, name, AdEventType.LOAD_FAILED, ecpm, code, msg)
    }

    /**
     * Like onShow, click and completed record the reported adFormat as the format, whereas onLoad
     * and onFill pass name there.
     */
    override fun onClick(adFormat: String?) {
        DeviceInfo.statisticsEvent(adFormat, name, AdEventType.CLICK)
    }

    override fun onCompleted(adFormat: String?) {
        DeviceInfo.statisticsEvent(adFormat, name, AdEventType.COMPLETED)
    }

}
