// Stand-in for Odeeo's ad positions (an ad service, not rebuilt).
package io.odeeo.sdk

sealed interface AdPosition {
    enum class BannerPosition : AdPosition { BottomCenter, TopCenter }
    enum class IconPosition : AdPosition { BottomRight, BottomLeft, TopRight, TopLeft }
}
