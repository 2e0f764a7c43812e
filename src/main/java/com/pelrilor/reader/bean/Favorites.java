/*
 * Response whose data is a top-level list of books, each with an id, a name, a pen name and two
 * cover fields; no total count is present.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 猜你喜欢 /api/book/gussYouLike
 */
public class Favorites {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bookId;
        private String bookName;
        private String penName;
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

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCoverPath() {
            return coverPath;
        }
    }
}
