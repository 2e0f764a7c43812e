/*
 * Response with a flat top-level list of books under data, each with an id, a name, a pen name, an
 * intro, coverUrl and coverPath; it has the same fields as Favorites plus bookIntro.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 更多免费书籍 /api/book/freeMore
 */
public class FreeMore {
    /**
     * Stays null unless filled, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
