/*
 * Receives the result of an Initializer run for one WrapADBase. It keeps the placement id,
 * integration handler and AdParams it was built with. The constructor and both outcome methods
 * each hand this instance to JniLib1747035603, with a different integer each.
 */
package com.ralsavex.sdk.ad.base;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.core.utils.Initializer;
import com.fort.andJni.JniLib1747035603;

final class WrapADBase$2 implements Initializer.Callback {
    String val$placementId;
    APADIntegrationHandler val$integrationHandler;
    AdParams val$adParams;
    WrapADBase val$base;

    WrapADBase$2(WrapADBase base, String placementId, APADIntegrationHandler integrationHandler, AdParams adParams) {
        JniLib1747035603.cV(this, base, placementId, integrationHandler, adParams, 493);
    }

    @Override
    public final void onSuccess() {
        JniLib1747035603.cV(this, 491);
    }

    @Override
    public final void onFailure(String error) {
        JniLib1747035603.cV(this, error, 492);
    }
}
