/*
 * Mutable chapter holder filled through setters for title and body, of which only body can be read
 * back.
 */
package com.pelrilor.reader.bean;

/**
 * 下载到的章节：标题和正文
 */
public class ChapterInfoBean {
    private String title;
    private String body;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
