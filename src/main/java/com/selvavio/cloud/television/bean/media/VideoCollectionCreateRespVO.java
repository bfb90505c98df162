/*
 * Holds a single videoId string, readable and writable through its accessors.
 */
package com.selvavio.cloud.television.bean.media;

public class VideoCollectionCreateRespVO {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
