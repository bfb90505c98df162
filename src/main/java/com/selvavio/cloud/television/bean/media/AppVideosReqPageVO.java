/*
 * Query for a page of videos: pageNo and pageSize pick the page, orderRule and orderType the
 * order, and categoryPid, categoryChildId, year, popularityHot and end narrow the set. Every field
 * is an object type with a setter, so a caller sets only what it needs and the rest stay null.
 */
package com.selvavio.cloud.television.bean.media;

public class AppVideosReqPageVO {
    /**
     * Boxed, so no default page or size applies here; both are null until set.
     */
    private Integer pageNo;
    private Integer pageSize;
    private String orderRule;
    private String orderType;
    /**
     * Long, matching MediaCategoryRespVO.getId, so a picked category's id can be set here without
     * conversion.
     */
    private Long categoryPid;
    private Long categoryChildId;
    /**
     * Free strings; this class checks no format for year, popularityHot or end.
     */
    private String year;
    private String popularityHot;
    private String end;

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

    public String getOrderRule() {
        return orderRule;
    }

    public void setOrderRule(String orderRule) {
        this.orderRule = orderRule;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Long getCategoryPid() {
        return categoryPid;
    }

    public void setCategoryPid(Long categoryPid) {
        this.categoryPid = categoryPid;
    }

    public Long getCategoryChildId() {
        return categoryChildId;
    }

    public void setCategoryChildId(Long categoryChildId) {
        this.categoryChildId = categoryChildId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPopularityHot() {
        return popularityHot;
    }

    public void setPopularityHot(String popularityHot) {
        this.popularityHot = popularityHot;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
