/*
 * Top-level data list whose elements each keep only the int recomentType; the list stays null
 * unless filled.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 推荐分类 /api/book/recommentTypes
 */
public class RecommentType {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int recomentType;

        public int getRecomentType() {
            return recomentType;
        }
    }
}
