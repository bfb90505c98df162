/*
 * Read-only coupon with its product scope values, two fen amounts, a status and an end time.
 */
package com.selvavio.cloud.television.bean.vip;

import java.util.List;

/**
 * A coupon; status 1 = usable, prices in fen, validEndTime in epoch ms.
 */
public class AppCouponRespVO {
    private String id;
    private List<String> productScopeValues;
    /**
     * Fen: 990 means 9.90 yuan, and usePrice follows the same unit.
     */
    private int discountPrice;
    /**
     * Primitive, so an unfilled status reads 0, not the usable value 1.
     */
    private int status;
    private int usePrice;
    private long validEndTime;

    public String getId() {
        return id;
    }

    public List<String> getProductScopeValues() {
        return productScopeValues;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public int getStatus() {
        return status;
    }

    public int getUsePrice() {
        return usePrice;
    }

    public long getValidEndTime() {
        return validEndTime;
    }
}
