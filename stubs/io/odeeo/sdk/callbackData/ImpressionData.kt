// Stand-in for Odeeo's impression data (an ad service, not rebuilt).
package io.odeeo.sdk.callbackData

import io.odeeo.sdk.AdUnit

data class ImpressionData(val payableAmount: Double, val placementType: AdUnit.PlacementType)
