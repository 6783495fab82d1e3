/*
 * Static helpers that fetch a value by key from a string-keyed map as an int, a String or a plain
 * Object. Each one hands its arguments and a fixed index to JniLib1747035603, which produces the
 * value.
 */
package com.ralsavex.sdk.core.utils;

import com.fort.andJni.JniLib1747035603;

import java.util.Map;

// Method bodies are implemented natively and dispatched by index.
public class MapUtils {

    public MapUtils() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3028;
        JniLib1747035603.cV(args);
    }

    public static int getInt(Map<String, Object> map, String key) {
        return JniLib1747035603.cI(map, key, 3029);
    }

    public static String getString(Map<String, Object> map, String key) {
        // The cast throws ClassCastException if the returned object is non-null and not a String.
        return (String) JniLib1747035603.cL(map, key, 3031);
    }

    public static Object getObject(Map<String, Object> map, String key) {
        return JniLib1747035603.cL(map, key, 3030);
    }
}
