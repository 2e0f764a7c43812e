/*
 * Order status wrapper whose only value, data.code, is a String; data itself may be null when
 * unset.
 */
package com.pelrilor.reader.bean;

/**
 * 订单状态 /api/user/orderPayOrNot，code "1" 为已支付
 */
public class WxPayResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
