/*
 * One page of AppCouponRespVO coupons with a boxed total count, read through getters only.
 */
package com.selvavio.cloud.television.bean.vip;

import java.util.List;

public class AppCouponRespPageVO {
    private List<AppCouponRespVO> list;
    private Integer total;

    public List<AppCouponRespVO> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }
}
