/*
 * Read-only VIP product plus one local flag, sSelect, the only field with a setter.
 */
package com.selvavio.cloud.television.bean.vip;

/**
 * A VIP product; prices in fen.
 */
public class AppProductSpuRespVO {
    private String id;
    private String name;
    private String recommend;
    private String introduction;
    /**
     * Boxed and nullable, unlike price, which reads 0 when unfilled; 1990 in either means 19.90.
     */
    private Integer marketPrice;
    private int price;
    private boolean sSelect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Integer getMarketPrice() {
        return marketPrice;
    }

    public int getPrice() {
        return price;
    }

    /**
     * issSelect and setsSelect follow the bean naming rule for a field named sSelect.
     */
    public boolean issSelect() {
        return sSelect;
    }

    public void setsSelect(boolean sSelect) {
        this.sSelect = sSelect;
    }
}
