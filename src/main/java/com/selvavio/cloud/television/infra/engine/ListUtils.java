/*
 * Null-safe emptiness checks: a null collection or map counts as empty, so isEmpty(null) is true
 * and both isNotEmpty overloads return false for null.
 */
package com.selvavio.cloud.television.infra.engine;

import java.util.Collection;
import java.util.Map;

public class ListUtils {
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static boolean isNotEmpty(Map<?, ?> m) {
        return m != null && !m.isEmpty();
    }
}
