package com.selvavio.cloud.television.bean.media;

/**
 * A collection or footprint entry.
 */
public class AppVideoCollectionRespVO {
    public AppVideosRespVO videoVO;
}
