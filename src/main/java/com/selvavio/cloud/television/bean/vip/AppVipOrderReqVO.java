/*
 * Order request naming a product by spuId and a coupon by couponId, plus an original string; each
 * is null until set, and the ids share their type with AppProductSpuRespVO.id and
 * AppCouponRespVO.id.
 */
package com.selvavio.cloud.television.bean.vip;

public class AppVipOrderReqVO {
    private String spuId;
    private String couponId;
    private String original;

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }
}
