// Stand-in for the ByteDance search paging info.
package com.bytedance.sdk.djx.model;

public class DJXOthers {
    public boolean hasMore;
    public int total;
}
