/*
 * Reading-history response with total and rows at the top level and no data wrapper; each row
 * names a book and a chapter, with display fields.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 阅读记录 /api/book/broewerRecord
 */
public class Record {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String bookId;
        private String chapterId;
        private String bookName;
        /**
         * Uses cover, authorName and introduction, where other beans use coverUrl, penName and
         * bookIntro, so mapping code cannot share field names across them.
         */
        private String cover;
        private String authorName;
        private String introduction;

        public String getBookId() {
            return bookId;
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getCover() {
            return cover;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
