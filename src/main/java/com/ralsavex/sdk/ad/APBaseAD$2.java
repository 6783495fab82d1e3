/*
 * An action listener holding an APBaseAD. Both onAction and the constructor forward to
 * JniLib1747035603.cV, the constructor also passing the ad.
 */
package com.ralsavex.sdk.ad;

import com.ralsavex.sdk.core.utils.ListenerHolder;
import com.fort.andJni.JniLib1747035603;

final class APBaseAD$2 implements ListenerHolder.ActionListener {
    APBaseAD val$a;

    @Override
    public final void onAction() { JniLib1747035603.cV(this, 84); }

    APBaseAD$2(APBaseAD ad) {
        JniLib1747035603.cV(this, ad, 85);
    }
}
