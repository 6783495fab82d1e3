/*
 * A LinkedHashMap that may drop its oldest entry after each insertion. removeEldestEntry, which
 * LinkedHashMap calls after every put, decides whether to drop it, and the decision comes from
 * JniLib1747035603.
 */
package com.ralsavex.sdk.core.utils;

import com.fort.andJni.JniLib1747035603;

import java.util.LinkedHashMap;
import java.util.Map;

public class FixedLinkedHashMap <K,V> extends LinkedHashMap<K,V> {

    private static final int DEFAULT_MAX_ENTRIES = 300;
    private int maxEntries;

    private void setMaxEntries(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    private int getMaxEntries() {
        // This getter does not read the field; it returns whatever the native call yields.
        return JniLib1747035603.cI(this, 2974);
    }

    // The eviction decision is made in native code.
    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return JniLib1747035603.cZ(this, eldest, 2973);
    }
}
