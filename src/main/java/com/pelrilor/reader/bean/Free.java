/*
 * Free-zone response grouped into sections: each DataBean has an int type, a title and its own
 * list of books. Books here carry a single cover field instead of coverUrl and coverPath.
 */
package com.pelrilor.reader.bean;

import java.util.List;

/**
 * 免费专区 /api/book/free；type 0 今日免费，1 男生免费，2 女生免费
 */
public class Free {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * type is an int code; this class stores it without checking it against the codes in the
         * class note.
         */
        private int type;
        private String title;
        private List<ItemsBean> items;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String bookId;
            private String bookName;
            private String penName;
            private String bookIntro;
            private String cover;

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

            public String getCover() {
                return cover;
            }
        }
    }
}
