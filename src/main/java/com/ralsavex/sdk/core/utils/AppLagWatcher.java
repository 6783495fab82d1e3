/*
 * Implements LagCallback on behalf of an AppLagListener: the constructor and onLag both pass their
 * arguments, with fixed ids 2893 and 2892, to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.core.utils;

import com.ralsavex.sdk.others.anr.watcher.LagCallback;
import com.fort.andJni.JniLib1747035603;

/**
 * 应用卡顿监听器
 */
final class AppLagWatcher implements LagCallback {

    AppLagListener listener;

    AppLagWatcher(AppLagListener listener) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = listener;
        args[2] = 2893;
        JniLib1747035603.cV(args);
    }

    @Override
    public void onLag(long duration) {
        JniLib1747035603.cV(this, duration, 2892);
    }


}
