/*
 * One coin log entry: a coin count and a username, exposed through getters only.
 */
package com.selvavio.cloud.television.bean;

public class CoinLogBean {
    private int coinCount;
    private String username;

    public int getCoinCount() {
        return coinCount;
    }

    public String getUsername() {
        return username;
    }
}
