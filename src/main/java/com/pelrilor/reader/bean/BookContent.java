/*
 * Chapter content response that, unlike most beans here, exposes the top-level code next to data;
 * data holds the book name, the chapter name and the text itself.
 */
package com.pelrilor.reader.bean;

/**
 * 章节内容 /api/chapter/content
 */
public class BookContent {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bookName;
        private String chapterName;
        private String content;

        public String getBookName() {
            return bookName;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getContent() {
            return content;
        }
    }
}
