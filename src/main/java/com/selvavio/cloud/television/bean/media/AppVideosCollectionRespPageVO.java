/*
 * A page of AppVideoCollectionRespVO entries, each holding its video in videoVO, plus a total
 * count.
 */
package com.selvavio.cloud.television.bean.media;

import java.util.List;

public class AppVideosCollectionRespPageVO {
    private List<AppVideoCollectionRespVO> list;
    private Integer total;

    public List<AppVideoCollectionRespVO> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }
}
