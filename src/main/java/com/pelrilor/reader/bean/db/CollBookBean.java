/*
 * Book on the local shelf, stored as a row keyed by bookId and also passed between screens in an
 * Intent through Serializable. It extends Tree so a shelf list can hold books and the trailing
 * NullBean entry side by side, with selection kept on Tree. Tree is not Serializable, so its
 * selected flag is not carried across serialization and comes back false. Besides book metadata it
 * keeps the shelf record id and the current chapter id and name.
 */
package com.pelrilor.reader.bean.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 书架上的书籍（随 Intent 传给阅读页，所以可序列化）
 */
@Entity
public class CollBookBean extends Tree implements Serializable {
    /**
     * Fixed so that a serialized instance and the class reading it agree; changing it makes
     * previously serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key: BookRepository.saveCollBook replaces any stored row with the same bookId, and
     * hasCollBook and deleteCollBookShelf look books up by it.
     */
    @Id
    private String bookId;
    /**
     * 书架记录 id
     */
    private String id;
    private String userId;
    private String bookName;
    private String bookCover;
    private String penName;
    private String bookIntro;
    private String cateName;
    private String bookSite;
    /**
     * 书架记录的当前章节
     */
    private String chapterId;
    private String chapterName;
    /**
     * Plain long values; nothing here sets them, so they stay 0 unless a caller supplies them.
     */
    private long createTime;
    private long modifyTime;
    private String source;
    private int chargeMode;
    private boolean isLocal;
    private boolean isUpdate;

    /**
     * Sets all seventeen fields in declaration order; no argument is checked, so nulls are stored
     * as given.
     */
    public CollBookBean(String bookId, String id, String userId, String bookName, String bookCover, String penName, String bookIntro, String cateName, String bookSite, String chapterId, String chapterName, long createTime, long modifyTime, String source, int chargeMode, boolean isLocal, boolean isUpdate) {
        this.bookId = bookId;
        this.id = id;
        this.userId = userId;
        this.bookName = bookName;
        this.bookCover = bookCover;
        this.penName = penName;
        this.bookIntro = bookIntro;
        this.cateName = cateName;
        this.bookSite = bookSite;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.source = source;
        this.chargeMode = chargeMode;
        this.isLocal = isLocal;
        this.isUpdate = isUpdate;
    }

    /**
     * Empty bean with every String null, times and chargeMode 0 and both flags false, for filling
     * through setters.
     */
    public CollBookBean() {
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookCover() {
        return this.bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public String getPenName() {
        return this.penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getBookIntro() {
        return this.bookIntro;
    }

    public void setBookIntro(String bookIntro) {
        this.bookIntro = bookIntro;
    }

    public String getCateName() {
        return this.cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getBookSite() {
        return this.bookSite;
    }

    public void setBookSite(String bookSite) {
        this.bookSite = bookSite;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    /**
     * Changing the current chapter here does not touch BookRecordBean; progress saved through
     * BookRepository.saveBookRecord is a separate row.
     */
    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getChargeMode() {
        return this.chargeMode;
    }

    public void setChargeMode(int chargeMode) {
        this.chargeMode = chargeMode;
    }

    public boolean getIsLocal() {
        return this.isLocal;
    }

    public void setIsLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public boolean getIsUpdate() {
        return this.isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
}
