// Stand-in for the ByteDance novel model (one catalogue entry).
package com.bytedance.sdk.nov.api.model;

public class NovStory {
    public long id;
    public String title;
    public String author;
    public String coverImage;
    public String desc;
    public String category;
}
