/*
 * A Runnable that finishes the activity owning the held web client, reaching it through the
 * client's val$a field.
 */
package com.ralsavex.sdk.ad.activity;

import com.fort.andJni.JniLib1747035603;

final class APADViewActivity$2$3 implements Runnable {
    APADViewActivity$2 val$a;

    @Override
    public final void run() { val$a.val$a.finish(); }

    APADViewActivity$2$3(APADViewActivity$2 client) {
        JniLib1747035603.cV(this, client, 149);
    }
}
