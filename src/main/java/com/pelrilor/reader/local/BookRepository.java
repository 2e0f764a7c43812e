/*
 * Keeps the local shelf, per-book reading progress and cached chapter text behind one lazily
 * created instance. Shelf and progress go through greenDAO DAOs from the shared DaoDbHelper
 * session; chapter text is stored as UTF-8 files at book_cache/<bookId>/<title>.txt under the app
 * files directory. Each delete method clears only its own store.
 */
package com.pelrilor.reader.local;

import com.pelrilor.reader.ReaderApplication;
import com.pelrilor.reader.bean.dao.BookRecordBeanDao;
import com.pelrilor.reader.bean.dao.CollBookBeanDao;
import com.pelrilor.reader.bean.dao.DaoSession;
import com.pelrilor.reader.bean.db.BookRecordBean;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 本地书架、阅读进度和章节缓存
 * 书架和阅读进度在数据库里；章节正文按 书籍/章节标题 存成文件
 */
public class BookRepository {
    private static final String BOOK_CACHE_DIR = "book_cache";
    private static final String SUFFIX_TXT = ".txt";
    private static final String CHARSET = "UTF-8";

    /**
     * Volatile so a thread that sees a non-null value in the unlocked check also sees the fully
     * constructed repository.
     */
    private static volatile BookRepository sInstance;

    private final CollBookBeanDao mCollBookDao;
    private final BookRecordBeanDao mBookRecordDao;

    private BookRepository() {
        // Getting the session opens the database on first use, on whichever thread first calls
        // getInstance.
        DaoSession session = DaoDbHelper.getInstance().getSession();
        mCollBookDao = session.getCollBookBeanDao();
        mBookRecordDao = session.getBookRecordBeanDao();
    }

    public static BookRepository getInstance() {
        if (sInstance == null) {
            synchronized (BookRepository.class) {
                if (sInstance == null) {
                    sInstance = new BookRepository();
                }
            }
        }
        return sInstance;
    }

    /********************** 书架 **********************/

    public void saveCollBook(CollBookBean bean) {
        // Keyed on bookId, so saving a book already on the shelf overwrites its stored row.
        mCollBookDao.insertOrReplace(bean);
    }

    public List<CollBookBean> getCollBooks() {
        return mCollBookDao.loadAll();
    }

    /**
     * 清空书架
     */
    public void deleteCollBook() {
        mCollBookDao.deleteAll();
    }

    public void deleteCollBookShelf(String bookId) {
        mCollBookDao.deleteByKey(bookId);
    }

    /**
     * 书籍是否在本地书架上
     */
    public boolean hasCollBook(String bookId) {
        return bookId != null && mCollBookDao.load(bookId) != null;
    }

    /********************** 阅读进度 **********************/

    /**
     * 读到的章节 id，没有读过返回 null
     */
    public String getBookRecord(String bookId) {
        BookRecordBean record = mBookRecordDao.load(bookId);
        return record == null ? null : record.getChapterId();
    }

    public void saveBookRecord(String bookId, String chapterId) {
        // One row per book: a newer chapter id replaces the previous record instead of adding
        // another.
        mBookRecordDao.insertOrReplace(new BookRecordBean(bookId, chapterId));
    }

    public void deleteBookRecord(String bookId) {
        mBookRecordDao.deleteByKey(bookId);
    }

    /********************** 章节缓存 **********************/

    public void saveChapterInfo(String bookId, String title, String body) {
        File file = getChapterFile(bookId, title);
        // Creates book_cache and the book folder on first save; if that fails, opening the stream
        // throws and the catch below handles it.
        file.getParentFile().mkdirs();
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // A null body is stored as an empty file, so a later getChapterInfo returns an empty
            // string rather than null.
            out.write((body == null ? "" : body).getBytes(CHARSET));
        } catch (IOException e) {
            LogUtils.e(e);
            // Removes a partly written file so that a failed save later reads as not cached rather
            // than as truncated text.
            file.delete();
        } finally {
            close(out);
        }
    }

    /**
     * 章节正文，没有缓存返回 null
     */
    public String getChapterInfo(String bookId, String title) {
        File file = getChapterFile(bookId, title);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // All bytes are collected before decoding, so a multi-byte UTF-8 character split
            // across two 8192-byte reads still decodes correctly.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, len);
            }
            return bytes.toString(CHARSET);
        } catch (IOException e) {
            LogUtils.e(e);
            return null;
        } finally {
            close(in);
        }
    }

    public File getChapterFile(String bookId, String title) {
        return new File(getBookDir(bookId), fileName(title) + SUFFIX_TXT);
    }

    /**
     * 删除书籍的章节缓存
     */
    public void deleteBook(String bookId) {
        deleteFile(getBookDir(bookId));
    }

    private File getBookDir(String bookId) {
        File root = new File(ReaderApplication.getContext().getFilesDir(), BOOK_CACHE_DIR);
        // For bookId "a/b" this gives book_cache/a_b.
        return new File(root, fileName(bookId));
    }

    /**
     * 去掉文件名里不能用的字符
     */
    private static String fileName(String name) {
        // Replaces backslash, slash, colon, asterisk, question mark, double quote, angle brackets,
        // bar and whitespace with _; for example "Chapter 1: Start" becomes "Chapter_1__Start", a
        // null name becomes "null", and names that differ only in these characters share one file.
        return String.valueOf(name).replaceAll("[\\\\/:*?\"<>|\\s]", "_");
    }

    private static void deleteFile(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion;
        // children go first because a directory must be empty before delete succeeds.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
