// Stand-in for Umeng one-click login's result, parsed from the callback JSON.
package com.umeng.umverify.model;

public class UMTokenRet {
    private String code, token;

    public String getCode() { return code; }

    public String getToken() { return token; }
}
