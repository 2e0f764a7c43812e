/*
 * Channel-category response nested three levels deep, data then appBookInfos then rows; each row
 * is a book with an id, a name, a pen name, an intro and two cover fields.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 频道分类书籍 /api/book/category
 */
public class Frequency {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Any level of the chain data, appBookInfos, rows can be null when unset, so a caller
         * walking to the rows must check each step.
         */
        private AppBookInfosBean appBookInfos;

        public AppBookInfosBean getAppBookInfos() {
            return appBookInfos;
        }

        public static class AppBookInfosBean {
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            /**
             * Row fields match FreeMore.DataBean one for one, though the two classes are separate
             * and not interchangeable.
             */
            public static class RowsBean {
                private String bookId;
                private String bookName;
                private String penName;
                private String bookIntro;
                private String coverUrl;
                private String coverPath;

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

                public String getCoverUrl() {
                    return coverUrl;
                }

                public String getCoverPath() {
                    return coverPath;
                }
            }
        }
    }
}
