/*
 * Immutable entry set once through the constructor: an int icon, a title and an int id, with
 * getters only and no setters.
 */
package com.pelrilor.reader.bean;

/**
 * 书城首页的分类入口：0 男生，1 女生，2 免费，3 VIP
 */
public class Category {
    private int icon;
    private String title;
    private int id;

    public Category(int icon, String title, int id) {
        this.icon = icon;
        this.title = title;
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
