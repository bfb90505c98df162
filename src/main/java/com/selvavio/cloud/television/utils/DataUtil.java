/*
 * Converts an int to its decimal string through String.valueOf, so a negative value keeps its
 * minus sign.
 */
package com.selvavio.cloud.television.utils;

public class DataUtil {
    public static String getStringValue(int value) {
        return String.valueOf(value);
    }
}
