/*
 * Read-only order result with two ids, id and payOrderId, and a boxed price that is null until
 * filled.
 */
package com.selvavio.cloud.television.bean.vip;

public class AppVipOrderRespVO {
    private String id;
    private String payOrderId;
    private Integer price;

    public String getId() {
        return id;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public Integer getPrice() {
        return price;
    }
}
