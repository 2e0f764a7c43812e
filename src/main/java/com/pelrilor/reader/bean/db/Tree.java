/*
 * Common shelf-entry base; selected starts false and changes only through setSelected.
 */
package com.pelrilor.reader.bean.db;

/**
 * 书架上的一项：书籍或末尾的"去书城"；选中状态只在界面上，不入库
 */
public abstract class Tree {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
