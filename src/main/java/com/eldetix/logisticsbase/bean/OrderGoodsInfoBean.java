/*
 * Goods row kept entirely as strings, so weight and volume must be parsed before any arithmetic,
 * and a field absent from the response stays null.
 */
package com.eldetix.logisticsbase.bean;

/**
 * 货物信息行：名称、重量、体积。
 */
public class OrderGoodsInfoBean {
    private String goodsName;        //货物名称
    private String goodsWeight;        //重量/吨
    private String goodsVolume;        //体积/方

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }
}
