/*
 * Request callback that holds the owning APINativeBase and a list of image URLs. Its constructor
 * and the before, after, cancel and fail hooks each pass this, their arguments and their own fixed
 * int to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.nativ.fit;

import com.fort.andJni.JniLib1747035603;

import java.util.List;

final class APINativeBase$1 implements com.ralsavex.sdk.others.http.RequestCallback {
    APINativeBase this$0;
    List val$imageUrls;

    APINativeBase$1(APINativeBase this$0, List imageUrls) {
        JniLib1747035603.cV(this, this$0, imageUrls, 829);
    }

    @Override
    public final void before() {
        JniLib1747035603.cV(this, 826);
    }

    @Override
    public final void after() {
        JniLib1747035603.cV(this, 825);
    }

    @Override
    public final void cancel() {
        JniLib1747035603.cV(this, 827);
    }

    @Override
    public final void fail(int msgId, String msg) {
        JniLib1747035603.cV(this, msgId, msg, 828);
    }

    /**
     * The response bytes are ignored, and no work happens on success.
     */
    @Override
    public final void success(byte[] data) {
    }
}
