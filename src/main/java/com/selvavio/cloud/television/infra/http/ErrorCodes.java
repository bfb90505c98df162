/*
 * Holds a process-wide token-refresh flag; it is volatile, so a write is seen by other threads.
 */
package com.selvavio.cloud.television.infra.http;

public class ErrorCodes {
    private static volatile boolean sRefreshTokenIng;

    public static void setRefreshTokenIng(boolean ing) {
        sRefreshTokenIng = ing;
    }
}
