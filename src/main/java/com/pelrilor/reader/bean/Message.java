/*
 * Paged list of paid-order messages: data carries a total and rows, and each row holds only
 * createTime as a long and days as an int.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 消息（已支付订单） /api/pay/payList
 */
public class Message {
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
            private long createTime;
            /**
             * days is an int count; this class does not convert it to dates.
             */
            private int days;

            public long getCreateTime() {
                return createTime;
            }

            public int getDays() {
                return days;
            }
        }
    }
}
