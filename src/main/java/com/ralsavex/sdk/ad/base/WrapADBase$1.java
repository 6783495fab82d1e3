/*
 * Receives the outcome of a network SDK start for one WrapADBase and its AdParams, and passes
 * success or the error text to JniLib1747035603.
 */
package com.ralsavex.sdk.ad.base;

import com.fort.andJni.JniLib1747035603;

final class WrapADBase$1 implements InitCallback {
    AdParams val$adParams;
    WrapADBase val$base;

    WrapADBase$1(WrapADBase base, AdParams adParams) {
        JniLib1747035603.cV(this, base, adParams, 490);
    }

    @Override
    public final void onSuccess() {
        JniLib1747035603.cV(this, 488);
    }

    @Override
    public final void onFailure(String error) {
        JniLib1747035603.cV(this, error, 489);
    }
}
