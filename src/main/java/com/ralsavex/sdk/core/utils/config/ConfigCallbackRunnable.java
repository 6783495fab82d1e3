/*
 * Wraps a config map and the ConfigMapCallback that should receive it in a Runnable, so the
 * hand-off to handleConfig can be queued and run later on whichever thread executes it.
 */
package com.ralsavex.sdk.core.utils.config;

import com.fort.andJni.JniLib1747035603;

import java.util.Map;

final class ConfigCallbackRunnable implements Runnable {
    Map map;
    ConfigMapCallback owner;

    @Override
    public final void run() {
        // Both fields must already be set by the constructor; a null owner throws
        // NullPointerException here.
        owner.handleConfig(map);
    }

    ConfigCallbackRunnable(ConfigMapCallback owner, Map map) {
        // fields are assigned by the native constructor body
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = owner;
        args[2] = map;
        args[3] = 3360;
        JniLib1747035603.cV(args);
    }
}
