/*
 * Treats null, zero-length text and empty collections or maps as empty; any other object, even an
 * empty array, counts as non-empty.
 */
package com.ralsavex.sdk.core.utils;

import java.util.Collection;
import java.util.Map;

class EmptyUtils {
    static boolean isEmpty(Object entity) {
        if (entity == null) return true;
        if (entity instanceof CharSequence) return ((CharSequence) entity).length() == 0;
        if (entity instanceof Collection) return ((Collection<?>) entity).isEmpty();
        if (entity instanceof Map) return ((Map<?, ?>) entity).isEmpty();
        return false;
    }
}
