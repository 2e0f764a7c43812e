/*
 * Payment history: data wraps a total and rows, and each row is one payment with its amount, days
 * bought, creation time and payment type.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 支付记录 /api/pay/payList
 */
public class PayInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            /**
             * payMoney is text, not a number, so it must be parsed before any arithmetic.
             */
            private String payMoney;
            private int days;
            private long createTime;
            /**
             * 1 支付宝，2 微信
             */
            private String payType;

            public String getPayMoney() {
                return payMoney;
            }

            public int getDays() {
                return days;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getPayType() {
                return payType;
            }
        }
    }
}
