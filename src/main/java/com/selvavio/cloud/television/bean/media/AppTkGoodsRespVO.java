/*
 * Holds one goods listing (product text, prices in yuan, shop, sales, coupon and rating details,
 * and an optional nested Video) and exposes it through plain getters. Three getters derive display
 * text from these fields rather than returning one field as stored. getPrice picks the first
 * non-null of three prices. getOriginalPrice always returns the single-buy price. getCouponValue
 * chooses between the discount amount and the coupon description.
 */
package com.selvavio.cloud.television.bean.media;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * Serializable, together with its nested Video, so an instance can be serialized as a whole. The
 * List fields then also need list types that are serializable at runtime.
 */
public class AppTkGoodsRespVO implements Serializable {
    private String searchId;
    /**
     * 商品ID
     */
    private String goodsId;
    /**
     * 商品标题
     */
    private String goodsName;
    /**
     * 商品短标题
     */
    private String goodsSubName;
    /**
     * 商品标签
     */
    private List<String> tags;
    /**
     * 商品参数
     */
    private String goodsSign;
    /**
     * 商品介绍
     */
    private String introduce;
    /**
     * 商品所属类目ID
     */
    private Long catId;
    /**
     * 主图
     */
    private String goodsImageUrl;
    /**
     * 轮播图
     */
    private List<String> imageGalleryList;
    /**
     * 商品小图
     */
    private String goodsThumbnailUrl;
    /**
     * 商品详情图片
     */
    private List<String> imageDetailList;
    /**
     * 商品短视频
     */
    private Video goodsVideo;
    /**
     * 最小实际拼单价(最小团购价) 单位：元
     */
    private BigDecimal minGroupPrice;
    /**
     * 最小单买价（最小单件价格）	单位：元
     */
    private BigDecimal minNormalPrice;
    /**
     * 是否在价保期内
     */
    private Boolean priceCompareStatus;
    /**
     * 定金预售的尾款膨胀金额	单位：元
     */
    private BigDecimal realPostPrice;
    /**
     * 淘客获得佣金比例
     */
    private BigDecimal commissionRate;
    /**
     * 店铺名称
     */
    private String mallName;
    private String mallId;
    private String mallImageUrl;
    /**
     * 销量描述
     */
    private String salesTip;
    /**
     * 累计2小时销量
     */
    private String hour2SalesTip;
    /**
     * 1天内销量
     */
    private String daySalesTip;
    /**
     * 优惠券信息
     */
    private Boolean hasCoupon;
    private String couponId;
    /**
     * Shown by getCouponValue with a 元 suffix. A null or zero value makes that method fall back to
     * couponDesc.
     */
    private BigDecimal couponDiscount;
    /**
     * Fallback text for getCouponValue. It is used only when couponDiscount is null or zero and
     * this string is not blank.
     */
    private String couponDesc;
    /**
     * 淘客跳转地址
     */
    private String couponUrl;
    /**
     * 优惠券总数量
     */
    private Integer couponNum;
    /**
     * 优惠券剩余量
     */
    private Integer couponSurplus;
    /**
     * 优惠券领券数
     */
    private Integer couponReceive;
    /**
     * 售卖平台类型
     */
    private String tkPlatformType;
    /**
     * 售卖平台类型名
     */
    private String tkPlatformTypeName;
    /**
     * 商品补贴类型
     */
    private Integer subsidyGoodsType;
    /**
     * 商品补贴说明
     */
    private String subsidyGoodsDesc;

    /**
     * 描述评分
     */
    private String shopScore;
    /**
     * 描述评分值
     */
    private String shopTxt;
    /**
     * 物流评分
     */
    private String lgstScore;
    /**
     * 物流评分值
     */
    private String lgstTxt;
    /**
     * 服务评分
     */
    private String servScore;
    /**
     * 服务评分值
     */
    private String servTxt;


    public String getGoodsSign() {
        return goodsSign;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSubName() {
        return goodsSubName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public BigDecimal getMinGroupPrice() {
        return minGroupPrice;
    }

    public BigDecimal getMinNormalPrice() {
        return minNormalPrice;
    }

    public BigDecimal getRealPostPrice() {
        return realPostPrice;
    }

    public String getMallName() {
        return mallName;
    }

    public String getSalesTip() {
        return salesTip;
    }

    public String getHour2SalesTip() {
        return hour2SalesTip;
    }

    public String getDaySalesTip() {
        return daySalesTip;
    }

    public Boolean getHasCoupon() {
        return hasCoupon;
    }

    public String getCouponId() {
        return couponId;
    }

    public BigDecimal getCouponDiscount() {
        return couponDiscount;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public Integer getSubsidyGoodsType() {
        return subsidyGoodsType;
    }

    public String getSubsidyGoodsDesc() {
        return subsidyGoodsDesc;
    }

    public String getGoodsThumbnailUrl() {
        return goodsThumbnailUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public Video getGoodsVideo() {
        return goodsVideo;
    }

    public String getTkPlatformType() {
        return tkPlatformType;
    }

    public String getTkPlatformTypeName() {
        return tkPlatformTypeName;
    }

    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    public Boolean getPriceCompareStatus() {
        return priceCompareStatus;
    }

    public String getMallId() {
        return mallId;
    }

    public List<String> getImageGalleryList() {
        return imageGalleryList;
    }

    public List<String> getImageDetailList() {
        return imageDetailList;
    }

    public String getMallImageUrl() {
        return mallImageUrl;
    }

    public String getShopScore() {
        return shopScore;
    }

    public String getShopTxt() {
        return shopTxt;
    }

    public String getServScore() {
        return servScore;
    }

    public String getServTxt() {
        return servTxt;
    }

    public String getLgstScore() {
        return lgstScore;
    }

    public String getLgstTxt() {
        return lgstTxt;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public Integer getCouponNum() {
        return couponNum;
    }

    public Integer getCouponSurplus() {
        return couponSurplus;
    }

    public Integer getCouponReceive() {
        return couponReceive;
    }

    public Long getCatId() {
        return catId;
    }

    /**
     * Picks the display price by priority: realPostPrice first, then minGroupPrice, then
     * minNormalPrice, each returned through BigDecimal.toString. For example, with realPostPrice
     * null, minGroupPrice 9.90 and minNormalPrice 12.00, the result is "9.90".
     */
    public String getPrice() {
        if (Objects.nonNull(realPostPrice)) {
            return realPostPrice.toString();
        }
        if (Objects.nonNull(minGroupPrice)) {
            return minGroupPrice.toString();
        }
        // Reached only when both earlier prices are null. minNormalPrice must then be non-null,
        // since calling toString on null throws NullPointerException.
        return minNormalPrice.toString();
    }

    /**
     * Always the single-buy price, so it differs from getPrice whenever realPostPrice or
     * minGroupPrice is set. Like getPrice's last step, it requires minNormalPrice to be non-null.
     */
    public String getOriginalPrice() {
        return minNormalPrice.toString();
    }

    /**
     * Builds the coupon label. A non-zero couponDiscount becomes its BigDecimal text plus 元, so
     * 5.00 gives "5.00元". Otherwise a non-blank couponDesc is returned as it is, and otherwise the
     * empty string, so the result is never null.
     */
    public String getCouponValue() {
        // Comparing doubleValue with 0.0 treats zero of any scale, such as 0 or 0.00, as no
        // discount. BigDecimal.equals would not do this, because it also compares scale.
        if (Objects.nonNull(couponDiscount) && couponDiscount.doubleValue() != 0.0) {
            return couponDiscount + "元";
        } else if (StringUtils.isNotBlank(couponDesc)) {
            return couponDesc;
        }
        return "";
    }

    /**
     * Short-video details for a goods item: name, width, high, cover image URL and play URL, read
     * through getters. It is Serializable so it can be serialized inside an AppTkGoodsRespVO.
     */
    public static class Video implements Serializable {
        private String name;
        private Integer width;
        private Integer high;
        /**
         * 封面图 URL 地址
         */
        private String imageUrl;
        /**
         * 视频播放 URL 地址
         */
        private String playUrl;

        public String getName() {
            return name;
        }

        public Integer getWidth() {
            return width;
        }

        public Integer getHigh() {
            return high;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPlayUrl() {
            return playUrl;
        }
    }
}
