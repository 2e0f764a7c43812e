/*
 * Plain holder for one catalog entry on the read page, with no logic beyond getters and setters.
 * It carries the owning book id, the link used to fetch the text, the title and the vip flag.
 */
package com.pelrilor.reader.widget.page;

/**
 * 阅读页目录中的一章
 */
public class TxtChapter {
    private String bookId;
    /**
     * 章节 id，用于请求正文
     */
    private String link;
    private String title;
    /**
     * 0 免费，非 0 为 VIP 章节
     */
    private int vip;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
