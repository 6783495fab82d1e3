/*
 * Gets the outcome of a ContentParser run for an APIBaseAD and holds the content string that was
 * parsed. Neither callback carries data, so success and failure differ only in the integer sent to
 * cV.
 */
package com.ralsavex.sdk.ad.api;

import com.ralsavex.sdk.ad.utils.ContentParser;
import com.fort.andJni.JniLib1747035603;

final class APIBaseAD$7 implements ContentParser.Callback {
    APIBaseAD this$0;
    String val$content;

    APIBaseAD$7(APIBaseAD ad, String content) {
        // Implemented in the native library; the trailing number selects the routine.
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = ad;
        os[2] = content;
        os[3] = 383;
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onSuccess() {
        JniLib1747035603.cV(this, 381);
    }

    @Override
    public final void onFailure() {
        JniLib1747035603.cV(this, 382);
    }
}
