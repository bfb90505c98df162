/*
 * Read-only login result with the access token, the refresh token and an expiry time.
 */
package com.selvavio.cloud.television.bean.user;

/**
 * Session tokens; expiresTime is epoch milliseconds.
 */
public class AppAuthLoginRespVO {
    private String accessToken;
    private String refreshToken;
    /**
     * Boxed, so null until filled; it shares its unit with System.currentTimeMillis().
     */
    private Long expiresTime;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Long getExpiresTime() {
        return expiresTime;
    }
}
