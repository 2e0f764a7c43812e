/*
 * Holds the order string in data, returned unchanged by getData.
 */
package com.pelrilor.reader.bean;

/**
 * 支付宝下单 /api/ali/alipay，data 为签名后的订单串
 */
public class PayBean {
    private String data;

    public String getData() {
        return data;
    }
}
