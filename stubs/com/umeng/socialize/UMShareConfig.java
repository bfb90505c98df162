// Stand-in for Umeng share's config: holds the authorize-before-user-info flag.
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuth;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) { this.needAuth = needAuth; return this; }
}
