package com.ralsavex.sdk.ad.api;

// What the in-house ad reports while it loads and shows
public interface AdLoadListener {
    void onAdLoaded(APIBaseAD ad);

    void onLoadFailed(String message);
}
