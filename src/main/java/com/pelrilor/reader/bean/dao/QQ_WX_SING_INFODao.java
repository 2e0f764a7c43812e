/*
 * Maps QQ_WX_SING_INFO objects to the QQ__WX__SING__INFO table, which has thirteen nullable text
 * columns and no primary key. DaoMaster calls the static DDL methods. The greenDAO base class
 * calls the bindValues pair to fill insert and update statements, and the readEntity pair to build
 * or refresh objects from cursor rows. Column order comes from the Properties ordinals: property n
 * is cursor column offset+n and statement parameter n+1. Because the key type is Void, the key
 * methods return only null or false, so rows cannot be found, cached or updated by key.
 */
package com.pelrilor.reader.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelrilor.reader.bean.db.QQ_WX_SING_INFO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QQ__WX__SING__INFO".
 */
public class QQ_WX_SING_INFODao extends AbstractDao<QQ_WX_SING_INFO, Void> {

    /**
     * Must equal the quoted table name, with its doubled underscores, used in the create and drop
     * statements.
     */
    public static final String TABLENAME = "QQ__WX__SING__INFO";

    /**
     * Properties of entity QQ_WX_SING_INFO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property here carries the primary-key flag, which matches the Void key type of this
         * DAO.
         */
        public final static Property Openid = new Property(0, String.class, "openid", false, "OPENID");
        public final static Property ScreenName = new Property(1, String.class, "screenName", false, "SCREEN_NAME");
        public final static Property AccessToken = new Property(2, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property Gender = new Property(3, String.class, "gender", false, "GENDER");
        public final static Property Province = new Property(4, String.class, "province", false, "PROVINCE");
        public final static Property ProfileImageUrl = new Property(5, String.class, "profileImageUrl", false, "PROFILE_IMAGE_URL");
        public final static Property RefreshToken = new Property(6, String.class, "refreshToken", false, "REFRESH_TOKEN");
        public final static Property Iconurl = new Property(7, String.class, "iconurl", false, "ICONURL");
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
        public final static Property Uid = new Property(9, String.class, "uid", false, "UID");
        /**
         * Expiration and ExpiresIn are stored as TEXT, so any numeric use needs parsing by the
         * caller; SQL comparisons on them compare text.
         */
        public final static Property Expiration = new Property(10, String.class, "expiration", false, "EXPIRATION");
        public final static Property ExpiresIn = new Property(11, String.class, "expiresIn", false, "EXPIRES_IN");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
    }


    public QQ_WX_SING_INFODao(DaoConfig config) {
        super(config);
    }

    public QQ_WX_SING_INFODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without a PRIMARY KEY clause SQLite still gives each row its hidden rowid, and no
        // constraint stops identical rows from being stored more than once.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QQ__WX__SING__INFO\" (" + //
                "\"OPENID\" TEXT ," + // 0: openid
                "\"SCREEN_NAME\" TEXT ," + // 1: screenName
                "\"ACCESS_TOKEN\" TEXT ," + // 2: accessToken
                "\"GENDER\" TEXT ," + // 3: gender
                "\"PROVINCE\" TEXT ," + // 4: province
                "\"PROFILE_IMAGE_URL\" TEXT ," + // 5: profileImageUrl
                "\"REFRESH_TOKEN\" TEXT ," + // 6: refreshToken
                "\"ICONURL\" TEXT ," + // 7: iconurl
                "\"NAME\" TEXT ," + // 8: name
                "\"UID\" TEXT ," + // 9: uid
                "\"EXPIRATION\" TEXT ," + // 10: expiration
                "\"EXPIRES_IN\" TEXT ," + // 11: expiresIn
                "\"REMARK\" TEXT );"); // 12: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; otherwise dropping an absent table raises
        // an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QQ__WX__SING__INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QQ_WX_SING_INFO entity) {
        // Clearing first makes each field skipped for null bind as SQL NULL, instead of the value
        // left on this reused statement by the previous entity.
        stmt.clearBindings();

        // Every column is optional, so each getter result is bound only when non-null. The index
        // is the ordinal plus one: openid, ordinal 0, binds at 1 and remark, ordinal 12, binds at
        // 13.
        String openid = entity.getOpenid();
        if (openid != null) {
            stmt.bindString(1, openid);
        }

        String screenName = entity.getScreenName();
        if (screenName != null) {
            stmt.bindString(2, screenName);
        }

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(3, accessToken);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(4, gender);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(5, province);
        }

        String profileImageUrl = entity.getProfileImageUrl();
        if (profileImageUrl != null) {
            stmt.bindString(6, profileImageUrl);
        }

        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(7, refreshToken);
        }

        String iconurl = entity.getIconurl();
        if (iconurl != null) {
            stmt.bindString(8, iconurl);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(10, uid);
        }

        String expiration = entity.getExpiration();
        if (expiration != null) {
            stmt.bindString(11, expiration);
        }

        String expiresIn = entity.getExpiresIn();
        if (expiresIn != null) {
            stmt.bindString(12, expiresIn);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QQ_WX_SING_INFO entity) {
        // Same thirteen bindings for the platform SQLiteStatement type; keep both overloads
        // identical when columns change.
        stmt.clearBindings();

        String openid = entity.getOpenid();
        if (openid != null) {
            stmt.bindString(1, openid);
        }

        String screenName = entity.getScreenName();
        if (screenName != null) {
            stmt.bindString(2, screenName);
        }

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(3, accessToken);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(4, gender);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(5, province);
        }

        String profileImageUrl = entity.getProfileImageUrl();
        if (profileImageUrl != null) {
            stmt.bindString(6, profileImageUrl);
        }

        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(7, refreshToken);
        }

        String iconurl = entity.getIconurl();
        if (iconurl != null) {
            stmt.bindString(8, iconurl);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(10, uid);
        }

        String expiration = entity.getExpiration();
        if (expiration != null) {
            stmt.bindString(11, expiration);
        }

        String expiresIn = entity.getExpiresIn();
        if (expiresIn != null) {
            stmt.bindString(12, expiresIn);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read, and the identity scope has no key to cache
        // these rows under.
        return null;
    }

    @Override
    public QQ_WX_SING_INFO readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor: with offset 0, openid is
        // column 0 and remark column 12; with offset 3, they move to 3 and 15.
        QQ_WX_SING_INFO entity = new QQ_WX_SING_INFO( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // openid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // screenName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accessToken
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gender
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // province
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // profileImageUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // refreshToken
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // iconurl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // expiration
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // expiresIn
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QQ_WX_SING_INFO entity, int offset) {
        // Overwrites every field of the given object from the row with the constructor form's
        // mapping, so the caller keeps its reference.
        entity.setOpenid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setScreenName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccessToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGender(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProvince(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProfileImageUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRefreshToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIconurl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExpiration(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpiresIn(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    /**
     * The rowId SQLite assigned to the insert is discarded because the entity has no key field to
     * receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(QQ_WX_SING_INFO entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(QQ_WX_SING_INFO entity) {
        // Always null, so operations that need an entity's key have none to work with.
        return null;
    }

    @Override
    public boolean hasKey(QQ_WX_SING_INFO entity) {
        // No key: save() always inserts
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
