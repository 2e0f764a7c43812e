/*
 * Read-only holder for a book's chapter list: data wraps appBookChapters, and each entry has an
 * id, a name and a vip flag. With no setters, any getter returns null for a field that was never
 * filled.
 */
package com.pelrilor.reader.bean.db;

import java.util.List;

/**
 * 书籍目录 /api/book/detailForApp
 */
public class Chapters {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AppBookChaptersBean> appBookChapters;

        public List<AppBookChaptersBean> getAppBookChapters() {
            return appBookChapters;
        }

        public static class AppBookChaptersBean {
            private String chapterId;
            private String chapterName;
            /**
             * 0 免费，1 VIP 章节
             */
            private int vip;

            public String getChapterId() {
                return chapterId;
            }

            public String getChapterName() {
                return chapterName;
            }

            /**
             * An absent vip value stays 0, so it reads as free.
             */
            public int getVip() {
                return vip;
            }
        }
    }
}
