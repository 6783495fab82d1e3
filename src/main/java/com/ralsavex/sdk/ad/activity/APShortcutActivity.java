/*
 * Activity whose onCreate and intent-URI parsing pass their work to JniLib1747035603, with two
 * constant strings built once through StringDecoder.decode.
 */
package com.ralsavex.sdk.ad.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.net.URISyntaxException;

public class APShortcutActivity extends Activity {
    public static final String SHORTCUT_KEY =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shortcutValue = StringDecoder
            .decode(new byte[]{}, new byte[]{});

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1747035603.cV(this, savedInstanceState, 244);
    }


    /**
     * Declares the checked URISyntaxException, so any Java caller must catch it or declare it as
     * well.
     */
    private void parseIntentUri() throws URISyntaxException {
        JniLib1747035603.cV(this, 245);
    }
}
