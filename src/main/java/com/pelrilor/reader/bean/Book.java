/*
 * Book detail response in two parts: appBookInfo describes the book, and appBookChapters lists
 * chapter rows, each reduced to its chapterId. Every nested class is read-only with getters, so
 * fields that are never set stay null or 0.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 书籍详情 /api/book/detail
 */
public class Book {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Either part stays null unless filled, so check both before chaining getters down to the
         * chapter rows.
         */
        private AppBookInfoBean appBookInfo;
        private AppBookChaptersBean appBookChapters;

        public AppBookInfoBean getAppBookInfo() {
            return appBookInfo;
        }

        public AppBookChaptersBean getAppBookChapters() {
            return appBookChapters;
        }

        public static class AppBookInfoBean {
            private String bookId;
            private String bookName;
            /**
             * Uses penName here, where BannerDate uses authorName.
             */
            private String penName;
            private String bookIntro;
            private String cateName;
            private String cpName;
            private String coverUrl;
            private String coverPath;
            /**
             * 0 男频，1 女频
             */
            private int bookSite;
            /**
             * chargeMode is an int whose values are not interpreted in this class.
             */
            private int chargeMode;

            public String getBookId() {
                return bookId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getPenName() {
                return penName;
            }

            public String getBookIntro() {
                return bookIntro;
            }

            public String getCateName() {
                return cateName;
            }

            public String getCpName() {
                return cpName;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getCoverPath() {
                return coverPath;
            }

            public int getBookSite() {
                return bookSite;
            }

            public int getChargeMode() {
                return chargeMode;
            }
        }

        public static class AppBookChaptersBean {
            /**
             * Rows keep the order in which they were stored; nothing here sorts them, so
             * index-based chapter navigation depends on the list as received.
             */
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public static class RowsBean {
                /**
                 * Each row keeps only the chapter id; titles and other chapter fields are not
                 * mapped.
                 */
                private String chapterId;

                public String getChapterId() {
                    return chapterId;
                }
            }
        }
    }
}
