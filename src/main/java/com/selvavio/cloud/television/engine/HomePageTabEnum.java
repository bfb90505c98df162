/*
 * Lists the home screen tabs, each pairing a lowercase key with its display title. getHomePageTab
 * turns a key back into a tab, and every tab shares the same pair of icons.
 */
package com.selvavio.cloud.television.engine;

import com.selvavio.cloud.television.R;

/** Home tabs; the keys are the entries of the config's homepage list. */
public enum HomePageTabEnum {
    HOME("home", "首页"),
    RECOMMEND("recommend", "排行"),
    SEARCH("search", "分类"),
    DRAMA("drama", "短剧"),
    NOVEL("novel", "小说"),
    DP("dp", "短视频"),
    MINE("mine", "我的");

    private final String pageKey, pageName;

    HomePageTabEnum(String pageKey, String pageName) {
        this.pageKey = pageKey;
        this.pageName = pageName;
    }

    /**
     * Keys match case-insensitively, so "HOME" gives HOME. An unknown or null key returns null,
     * and callers must handle that case.
     */
    public static HomePageTabEnum getHomePageTab(String key) {
        for (HomePageTabEnum tab : values()) {
            if (tab.pageKey.equalsIgnoreCase(key)) return tab;
        }
        return null;
    }

    public String getPageKey() { return pageKey; }
    public String getPageName() { return pageName; }
    public int getIconResId() { return R.drawable.ic_home_tab; }
    public int getIconSelectResId() { return R.drawable.ic_home_tab_select; }
}
