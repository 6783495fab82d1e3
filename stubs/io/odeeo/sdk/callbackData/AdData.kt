// Stand-in for Odeeo's ad data (an ad service, not rebuilt).
package io.odeeo.sdk.callbackData

class AdData
