/*
 * Opens reader.db once per process and hands out the single DaoSession that BookRepository and
 * other callers share.
 */
package com.pelrilor.reader.local;

import android.database.sqlite.SQLiteDatabase;

import com.pelrilor.reader.ReaderApplication;
import com.pelrilor.reader.bean.dao.DaoMaster;
import com.pelrilor.reader.bean.dao.DaoSession;

/**
 * 应用唯一的数据库，用 Application 的 Context 打开
 */
public class DaoDbHelper {
    private static final String DB_NAME = "reader.db";

    private static volatile DaoDbHelper sInstance;

    private final DaoSession mSession;

    private DaoDbHelper() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored shelf and progress rows are lost on such an upgrade.
        DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(ReaderApplication.getContext(), DB_NAME, null);
        SQLiteDatabase db = openHelper.getWritableDatabase();
        mSession = new DaoMaster(db).newSession();
    }

    public static DaoDbHelper getInstance() {
        if (sInstance == null) {
            synchronized (DaoDbHelper.class) {
                if (sInstance == null) {
                    sInstance = new DaoDbHelper();
                }
            }
        }
        return sInstance;
    }

    public DaoSession getSession() {
        return mSession;
    }
}
