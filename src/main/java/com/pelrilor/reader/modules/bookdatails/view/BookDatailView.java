/*
 * Callbacks the presenter uses for recommendations, opening a chapter, refreshing the shelf button
 * and messages, beside MvpLceView's load and error calls.
 */
package com.pelrilor.reader.modules.bookdatails.view;

import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.bean.Book;
import com.pelrilor.reader.bean.Favorites;

public interface BookDatailView extends MvpLceView<Book> {
    public void gussYouLike(Favorites result);
    public void getContent(String bookname, String chaptername, String bookId, String chapterId);
    public void change_add_or_remove_status(String bookid);
    public void Toast(String str);
}
