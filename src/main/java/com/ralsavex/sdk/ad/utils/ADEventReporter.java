/*
 * Exposes an event-reporting constructor and static method, each of which only packs its arguments
 * and a fixed integer into an Object array that is passed to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.utils;

import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

public class ADEventReporter {

    private static final String tag = StringDecoder.decode(new byte[]{-73, 106, -65, 69, -25, 42, -26, 41}, new byte[]{-42, 26});

    public ADEventReporter() {
        Object[] os = {this, 2360};
        JniLib1747035603.cV(os);
    }

    public static void reportTickRequestEvent(String aaId, String uuid, String content) {
        Object[] os = {aaId, uuid, content, 2361};
        JniLib1747035603.cV(os);
    }

}
