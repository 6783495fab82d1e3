/*
 * Hooks for a request's start, its end, a cancel, a failure code, or a result map.
 */
package com.ralsavex.sdk.others.network;

import java.util.Map;

public interface RequestCallback {
    void before();

    void after();

    void cancel();

    void fail(int code, String message);

    void success(Map<String, Object> result);
}
