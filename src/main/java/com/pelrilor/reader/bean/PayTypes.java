/*
 * Membership plan list: each DataBean has an id, tips as text, and money and originalPrice as
 * floats.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 会员套餐 /api/pay/payWay
 */
public class PayTypes {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * 天数
         */
        private String tips;
        /**
         * Prices are floats, which cannot hold most decimal amounts exactly, for example 0.1.
         */
        private float money;
        private float originalPrice;

        public String getId() {
            return id;
        }

        public String getTips() {
            return tips;
        }

        public float getMoney() {
            return money;
        }

        public float getOriginalPrice() {
            return originalPrice;
        }
    }
}
