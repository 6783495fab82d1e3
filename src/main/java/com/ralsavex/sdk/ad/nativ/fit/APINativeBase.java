package com.ralsavex.sdk.ad.nativ.fit;

// A native ad of the in-house network
public abstract class APINativeBase {
}
