package com.ralsavex.sdk.ad.api;

// Where on screen an ad view was when something happened to it
public class AdError2 {
    public int width;
    public int height;
    public int x;
    public int y;
}
