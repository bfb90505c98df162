/*
 * Paged keyword query with pageNo, pageSize and keyword, each null until set.
 * SearchVideosReqPageVO has the same three fields as a separate type, so either can change without
 * touching the other.
 */
package com.selvavio.cloud.television.bean.media;

public class SearchPddReqPageVO {
    private Integer pageNo;
    private Integer pageSize;
    private String keyword;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
