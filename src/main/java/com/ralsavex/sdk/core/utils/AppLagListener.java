/*
 * Callback interface that receives one lag measurement as a long duration.
 */
package com.ralsavex.sdk.core.utils;

public interface AppLagListener {
    void lag(long lagDuration);
}
