/*
 * Masks the middle of a string with asterisks, keeping a given number of leading and trailing
 * characters.
 */
package com.selvavio.cloud.television.utils;

import org.apache.commons.lang.StringUtils;

public class PhoneNumberUtils {
    public static String maskPhoneNumber(String mobile, int keepHead, int keepTail) {
        // Null, or text no longer than the kept parts, is returned unchanged. With keepHead 3 and
        // keepTail 4, an 11-character number shows 3 characters, then 4 stars, then the last 4
        // characters.
        if (mobile == null || mobile.length() <= keepHead + keepTail) {
            return mobile;
        }
        return mobile.substring(0, keepHead) + StringUtils.repeat("*", mobile.length() - keepHead - keepTail)
                + mobile.substring(mobile.length() - keepTail);
    }
}
