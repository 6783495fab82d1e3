package com.ralsavex.sdk.others.cover;

// A view laid over an ad
public interface CoverLayer {
}
