// Stand-in for Google Mobile Ads (an ad service, not rebuilt): the network extras class of AdMob.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
