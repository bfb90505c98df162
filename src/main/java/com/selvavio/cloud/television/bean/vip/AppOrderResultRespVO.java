/*
 * Order id with a boxed status; unboxing a null status for the paid check throws.
 */
package com.selvavio.cloud.television.bean.vip;

/**
 * status 10 = paid.
 */
public class AppOrderResultRespVO {
    private String id;
    private Integer status;

    public String getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }
}
