/*
 * Category lists grouped by title: each DataBean has a title and categories, and each category
 * holds only cateName; both lists stay null unless filled, so check them before iterating.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 男频、女频分类列表
 */
public class Sort {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private List<CategoriesBean> categories;

        public String getTitle() {
            return title;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public static class CategoriesBean {
            private String cateName;

            public String getCateName() {
                return cateName;
            }
        }
    }
}
