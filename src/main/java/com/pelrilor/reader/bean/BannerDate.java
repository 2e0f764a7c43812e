/*
 * Recommended-books response: data holds a total count and a list of records, each describing one
 * book with its id, names, intro, three cover fields and recommentName.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 推荐分类下的书籍 /api/book/recommentsByType
 */
public class BannerDate {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * total is stored separately from records, so it need not equal records.size().
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, or null when the field was never set.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String bookId;
            private String bookName;
            private String authorName;
            private String bookIntro;
            /**
             * Three cover fields coexist, coverUrl, coverPath and cover; callers choose which one
             * to use, and any of them may be null.
             */
            private String coverUrl;
            private String coverPath;
            private String cover;
            private String recommentName;

            public String getBookId() {
                return bookId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getAuthorName() {
                return authorName;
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

            public String getCover() {
                return cover;
            }

            public String getRecommentName() {
                return recommentName;
            }
        }
    }
}
