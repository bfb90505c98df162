/*
 * One page of AppTkGoodsRespVO items with a boxed total count that is null until filled.
 */
package com.selvavio.cloud.television.bean.media;

import java.util.List;

public class AppTkGoodsRespPageVO {
    private List<AppTkGoodsRespVO> list;
    private Integer total;

    public List<AppTkGoodsRespVO> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }
}
