/*
 * Keeps orderNo as text and data as an unparsed Gson JsonElement, so this class does not fix the
 * structure of data.
 */
package com.pelrilor.reader.bean;

import com.google.gson.JsonElement;

/**
 * 微信 H5 下单；data 原样交给支付库
 */
public class WxPay {
    private String orderNo;
    private JsonElement data;

    public String getOrderNo() {
        return orderNo;
    }

    public JsonElement getData() {
        return data;
    }
}
