/*
 * Maps book entries between CollBookBean objects and the COLL_BOOK_BEAN SQLite table through
 * greenDAO, keyed by the text bookId. DaoMaster calls the static createTable and dropTable to run
 * the DDL. The greenDAO base class calls the bindValues pair to fill prepared insert and update
 * statements, and the readKey and readEntity methods to turn cursor rows back into objects. All of
 * these share one column order, fixed by the ordinals in Properties: property n is cursor column
 * offset+n and statement parameter n+1. Any column that is added, removed or reordered must
 * therefore change in every method at once.
 */
package com.pelrilor.reader.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelrilor.reader.bean.db.CollBookBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLL_BOOK_BEAN".
 */
public class CollBookBeanDao extends AbstractDao<CollBookBean, String> {

    /**
     * Must stay equal to the quoted table name written into the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "COLL_BOOK_BEAN";

    /**
     * Properties of entity CollBookBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag, and its column is TEXT PRIMARY KEY NOT NULL, so
         * an entity needs a bookId before it can be inserted.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        /**
         * An ordinary nullable text column that plays no part in keying; the key is BookId.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property BookName = new Property(3, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookCover = new Property(4, String.class, "bookCover", false, "BOOK_COVER");
        public final static Property PenName = new Property(5, String.class, "penName", false, "PEN_NAME");
        public final static Property BookIntro = new Property(6, String.class, "bookIntro", false, "BOOK_INTRO");
        public final static Property CateName = new Property(7, String.class, "cateName", false, "CATE_NAME");
        public final static Property BookSite = new Property(8, String.class, "bookSite", false, "BOOK_SITE");
        public final static Property ChapterId = new Property(9, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterName = new Property(10, String.class, "chapterName", false, "CHAPTER_NAME");
        /**
         * The two times, ChargeMode and the two flags are primitive types, so their columns are
         * NOT NULL INTEGER and they are always bound and read without a null check.
         */
        public final static Property CreateTime = new Property(11, long.class, "createTime", false, "CREATE_TIME");
        public final static Property ModifyTime = new Property(12, long.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property Source = new Property(13, String.class, "source", false, "SOURCE");
        public final static Property ChargeMode = new Property(14, int.class, "chargeMode", false, "CHARGE_MODE");
        /**
         * Booleans are stored as INTEGER 1 or 0 and read back with getShort(...) != 0.
         */
        public final static Property IsLocal = new Property(15, boolean.class, "isLocal", false, "IS_LOCAL");
        public final static Property IsUpdate = new Property(16, boolean.class, "isUpdate", false, "IS_UPDATE");
    }


    /**
     * Session-less constructor; DaoSession uses the two-argument form below.
     */
    public CollBookBeanDao(DaoConfig config) {
        super(config);
    }

    public CollBookBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the DDL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table does nothing instead of raising an SQL error; DaoMaster.OpenHelper
        // passes false because it creates tables only for a new database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLL_BOOK_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"ID\" TEXT ," + // 1: id
                "\"USER_ID\" TEXT ," + // 2: userId
                "\"BOOK_NAME\" TEXT ," + // 3: bookName
                "\"BOOK_COVER\" TEXT ," + // 4: bookCover
                "\"PEN_NAME\" TEXT ," + // 5: penName
                "\"BOOK_INTRO\" TEXT ," + // 6: bookIntro
                "\"CATE_NAME\" TEXT ," + // 7: cateName
                "\"BOOK_SITE\" TEXT ," + // 8: bookSite
                "\"CHAPTER_ID\" TEXT ," + // 9: chapterId
                "\"CHAPTER_NAME\" TEXT ," + // 10: chapterName
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 11: createTime
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 12: modifyTime
                "\"SOURCE\" TEXT ," + // 13: source
                "\"CHARGE_MODE\" INTEGER NOT NULL ," + // 14: chargeMode
                "\"IS_LOCAL\" INTEGER NOT NULL ," + // 15: isLocal
                "\"IS_UPDATE\" INTEGER NOT NULL );"); // 16: isUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; otherwise dropping an absent table raises
        // an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLL_BOOK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollBookBean entity) {
        // The statement is reused across entities, so it is cleared first. Each parameter skipped
        // below for a null field then binds as SQL NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();

        // A null bookId leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert.
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(4, bookName);
        }

        String bookCover = entity.getBookCover();
        if (bookCover != null) {
            stmt.bindString(5, bookCover);
        }

        String penName = entity.getPenName();
        if (penName != null) {
            stmt.bindString(6, penName);
        }

        String bookIntro = entity.getBookIntro();
        if (bookIntro != null) {
            stmt.bindString(7, bookIntro);
        }

        String cateName = entity.getCateName();
        if (cateName != null) {
            stmt.bindString(8, cateName);
        }

        String bookSite = entity.getBookSite();
        if (bookSite != null) {
            stmt.bindString(9, bookSite);
        }

        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(10, chapterId);
        }

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(11, chapterName);
        }

        // The parameter index is the ordinal plus one: createTime has ordinal 11 and binds at 12,
        // and modifyTime binds at 13.
        stmt.bindLong(12, entity.getCreateTime());

        stmt.bindLong(13, entity.getModifyTime());

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(14, source);
        }

        stmt.bindLong(15, entity.getChargeMode());

        // true binds 1 and false binds 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(16, entity.getIsLocal() ? 1L: 0L);

        stmt.bindLong(17, entity.getIsUpdate() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollBookBean entity) {
        stmt.clearBindings();

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(4, bookName);
        }

        String bookCover = entity.getBookCover();
        if (bookCover != null) {
            stmt.bindString(5, bookCover);
        }

        String penName = entity.getPenName();
        if (penName != null) {
            stmt.bindString(6, penName);
        }

        String bookIntro = entity.getBookIntro();
        if (bookIntro != null) {
            stmt.bindString(7, bookIntro);
        }

        String cateName = entity.getCateName();
        if (cateName != null) {
            stmt.bindString(8, cateName);
        }

        String bookSite = entity.getBookSite();
        if (bookSite != null) {
            stmt.bindString(9, bookSite);
        }

        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(10, chapterId);
        }

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(11, chapterName);
        }

        stmt.bindLong(12, entity.getCreateTime());

        stmt.bindLong(13, entity.getModifyTime());

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(14, source);
        }

        stmt.bindLong(15, entity.getChargeMode());

        stmt.bindLong(16, entity.getIsLocal() ? 1L: 0L);

        stmt.bindLong(17, entity.getIsUpdate() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, so the base class can find the row in the
        // identity scope before building a whole entity. A NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CollBookBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so rows whose columns start
        // later can be read too; with offset 5, bookId comes from column 5 and isUpdate from
        // column 21.
        CollBookBean entity = new CollBookBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookCover
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // penName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bookIntro
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cateName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // bookSite
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // chapterId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chapterName
            cursor.getLong(offset + 11), // createTime
            cursor.getLong(offset + 12), // modifyTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // source
            cursor.getInt(offset + 14), // chargeMode
            cursor.getShort(offset + 15) != 0, // isLocal
            cursor.getShort(offset + 16) != 0 // isUpdate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CollBookBean entity, int offset) {
        // Refreshes an existing object in place with the same column mapping as the constructor
        // form, so the caller's reference stays valid. Every field is overwritten, and NULL text
        // columns set null.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPenName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBookIntro(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCateName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBookSite(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChapterId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChapterName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.getLong(offset + 11));
        entity.setModifyTime(cursor.getLong(offset + 12));
        entity.setSource(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChargeMode(cursor.getInt(offset + 14));
        entity.setIsLocal(cursor.getShort(offset + 15) != 0);
        entity.setIsUpdate(cursor.getShort(offset + 16) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(CollBookBean entity, long rowId) {
        // The key is the caller-supplied bookId, so the SQLite rowId from the insert is ignored
        // and the entity is left unchanged.
        return entity.getBookId();
    }

    @Override
    public String getKey(CollBookBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CollBookBean entity) {
        // Unlike getKey, this dereferences the entity and so needs a non-null argument. A null
        // bookId reports no key, so save() takes the insert path.
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
