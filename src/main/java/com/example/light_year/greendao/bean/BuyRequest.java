/*
 * A plain record of one order, written and read column by column by BuyRequestDao. Field order
 * matches the table's column order and the all-arguments constructor, which readEntity calls
 * positionally. Every field is a wrapper type or String, so any of them may be null, and a null
 * field is stored as SQL NULL.
 */
package com.example.light_year.greendao.bean;

/**
 * 购买失败记录实体类，保存下单信息以便之后重新上报
 */
public class BuyRequest {
    /**
     * Null before insert. The DAO sets it to the new row id after insertion, and hasKey treats
     * null as not yet stored.
     */
    private Long _id;
    /**
     * 订单对应的用户/作品id，未知时为-1
     */
    private Long userId;
    private String token;
    private String timestamp;
    private String productId;
    private String outTradeNo;
    private String openId;
    /**
     * 价格和天数只在两者都不为空时保存
     */
    private String price;
    private String dayCount;
    private String bundleId;
    private String appKey;

    /**
     * Argument order must stay in step with BuyRequestDao's column indexes 0 to 10, because
     * readEntity passes cursor values in that order.
     */
    public BuyRequest(Long _id, Long userId, String token, String timestamp, String productId,
                      String outTradeNo, String openId, String price, String dayCount,
                      String bundleId, String appKey) {
        this._id = _id;
        this.userId = userId;
        this.token = token;
        this.timestamp = timestamp;
        this.productId = productId;
        this.outTradeNo = outTradeNo;
        this.openId = openId;
        this.price = price;
        this.dayCount = dayCount;
        this.bundleId = bundleId;
        this.appKey = appKey;
    }

    public BuyRequest() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOutTradeNo() {
        return this.outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOpenId() {
        return this.openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDayCount() {
        return this.dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getBundleId() {
        return this.bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

}
