/*
 * Bookshelf response: rows sits at the top level, with no data wrapper unlike most beans here.
 * Each row joins a user, a book and a chapter, plus display fields.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 用户书架 /api/book/bookcase
 */
public class BookCase {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * id is the row's own identifier, separate from bookId and userId.
         */
        private String id;
        private String userId;
        private String bookId;
        private String chapterId;
        /**
         * bookSite is a String here, whereas Book stores it as an int, so values must be converted
         * before they are compared.
         */
        private String bookSite;
        private String penName;
        private String bookIntro;
        private String coverUrl;
        private String coverPath;
        private String bookName;
        private String cateName;
        private String chapterName;
        /**
         * createTime and modifyTime are longs; this class does not fix their unit.
         */
        private long createTime;
        private long modifyTime;
        /**
         * source is free text with no fixed values in this class.
         */
        private String source;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getBookId() {
            return bookId;
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getBookSite() {
            return bookSite;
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

        public String getBookName() {
            return bookName;
        }

        public String getCateName() {
            return cateName;
        }

        public String getChapterName() {
            return chapterName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public String getSource() {
            return source;
        }
    }
}
