// Stand-in for the ByteDance short-drama model (one catalogue entry).
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String coverImage;
    public String desc;
    public String type;
    public int total;
    public int index;
}
