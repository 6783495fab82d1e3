// Stand-in for Google Mobile Ads (an ad service, not rebuilt): the network that served an ad.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    public String getAdSourceName() {
        return "AdMob Network";
    }
}
