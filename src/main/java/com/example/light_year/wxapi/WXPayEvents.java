package com.example.light_year.wxapi;

/**
 * Payment result posted on EventBus: code 110 paid, 120 failed or cancelled. A paid result carries
 * its order id.
 */
public class WXPayEvents {

    private final int code;
    private String orderId;

    public WXPayEvents(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
