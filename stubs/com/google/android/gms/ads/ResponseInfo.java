// Stand-in for Google Mobile Ads (an ad service, not rebuilt): what served an ad.
package com.google.android.gms.ads;

public class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return new AdapterResponseInfo();
    }
}
