package com.ralsavex.sdk.ad.base;

// What a network wrapper needs to create its ad
public class AdParams {
}
