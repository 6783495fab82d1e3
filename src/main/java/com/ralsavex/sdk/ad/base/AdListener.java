package com.ralsavex.sdk.ad.base;

// What a network wrapper reports to
public interface AdListener {
}
