/*
 * One row per book, keyed by bookId, holding the id of the chapter last read; BookRepository
 * writes it with insertOrReplace, so saving again replaces the row.
 */
package com.pelrilor.reader.bean.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 阅读进度：每本书读到的章节
 */
@Entity
public class BookRecordBean {
    @Id
    private String bookId;
    private String chapterId;

    public BookRecordBean(String bookId, String chapterId) {
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    public BookRecordBean() {
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
