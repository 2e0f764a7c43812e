/*
 * Checks whether a chapter is cached by testing if the repository's file for that book and title
 * exists.
 */
package com.pelrilor.reader.utils;

import com.pelrilor.reader.local.BookRepository;

/**
 * 章节缓存的查询
 */
public class BookManager {

    public static boolean isChapterCached(String bookId, String title) {
        return BookRepository.getInstance().getChapterFile(bookId, title).exists();
    }
}
