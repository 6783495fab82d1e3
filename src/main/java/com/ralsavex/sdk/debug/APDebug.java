/*
 * Debug feature module hooked into the APFuncModule lifecycle. It takes the core Context when each
 * instance is built. Its constructor hook, config key lookup, post-config handling and the static
 * init entry are all carried out through JniLib1747035603.
 */
package com.ralsavex.sdk.debug;

import android.content.Context;

import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.APFuncModule;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import org.json.JSONObject;

public class APDebug extends APFuncModule {

    private Context context;
    private static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});


    {
        context = APCore.getContext();
    }

    @Override
    public void stuffInConstructor() {
        JniLib1747035603.cV(this, 3767);
    }

    @Override
    public String getModuleConfigKey() {
        // The value from cL is cast to String, so any other result throws ClassCastException here.
        return (String) JniLib1747035603.cL(this, 3765);
    }

    @Override
    public void stuffAfterConfigFetched(JSONObject object) {
        // The fetched config object is passed through unchanged for the module to act on.
        JniLib1747035603.cV(this, object, 3766);
    }

    // invoked from the native module code
    private void initDebugState() {
        JniLib1747035603.cV(this, 3768);
    }


    public static void init() {
        JniLib1747035603.cV(3769);
    }
}
