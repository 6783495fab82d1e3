/*
 * Zips key and value arrays into a HashMap by index, stopping at the shorter array; a repeated key
 * keeps its last value.
 */
package com.ralsavex.sdk.core.utils;

import java.util.HashMap;
import java.util.Map;

class ParamsBuilder {
    static Map<String, Object> toParamMap(String[] keys, Object[] values) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keys.length && i < values.length; i++) map.put(keys[i], values[i]);
        return map;
    }
}
