/*
 * Banner sizes the AP banner offers, each carrying its width-by-height text such as 320x50.
 */
package com.ralsavex.sdk.ad.banner;

public enum APAdBannerSize {
    APAdBannerSize320x50("320x50"), APAdBannerSize728x90("728x90");

    private final String size;

    APAdBannerSize(String size) {
        this.size = size;
    }

    public String getSize() {
        return size;
    }
}
