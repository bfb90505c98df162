package com.selvavio.cloud.television.bean.media;

import java.util.List;
import java.util.Map;

/**
 * A page of videos; summaries carries extra facts of the query (its keyword).
 */
public class AppVideosRespPageVO {
    private List<AppVideosRespVO> list;
    private Integer total;
    private Map<String, Object> summaries;

    public List<AppVideosRespVO> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public Map<String, Object> getSummaries() {
        return summaries;
    }
}
