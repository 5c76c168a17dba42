package com.team.jichengzhe.entity;

public class GoodsEntity {
    public long id;
    public String firstImg;
    /**
     * "free" (free delivery), "self" (self pickup) or another delivery type.
     */
    public String deliveryType;
    public boolean isNew;
    public String goodsName;
    public String goodsPrice;
    public String hotNum;
    public String provinceName;
    public String cityName;
    public String areaName;
}
