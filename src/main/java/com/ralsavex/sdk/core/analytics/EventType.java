/*
 * Names two app lifecycle events, foreground entry and background entry.
 */
package com.ralsavex.sdk.core.analytics;

public enum EventType {
    APP_ENTER_FOREGROUND, APP_ENTER_BACKGROUND
}
