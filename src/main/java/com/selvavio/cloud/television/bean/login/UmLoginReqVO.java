/*
 * Wraps the single token string of a token-based login request.
 */
package com.selvavio.cloud.television.bean.login;

public class UmLoginReqVO {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
