/*
 * Stores chat sessions in a single SQLite table in the file jichengzhe.db, through one shared
 * SQLiteOpenHelper. getInstance hands out that helper and builds a new one whenever the
 * application context changes. getSessionInfo reads one row by peer id and session type, and
 * insert adds a row. The database is opened lazily on the first getReadableDatabase or
 * getWritableDatabase call, and that first open of a new file is when onCreate makes the table.
 */
package com.team.jichengzhe.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.team.jichengzhe.base.MApplication;
import com.team.jichengzhe.entity.SessionInfo;

/**
 * The local database of chat sessions, on Android's SQLite (the LiteOrm library is not on Maven
 * Central).
 */
public class LiteOrmDBUtil extends SQLiteOpenHelper {

    /**
     * The shared helper; getInstance is synchronized so two threads can't each build one at the
     * same moment.
     */
    private static LiteOrmDBUtil instance;

    private final Context context;

    private LiteOrmDBUtil(Context context) {
        // Version 1: onCreate runs only for a file that does not exist yet, and onUpgrade runs
        // only when this number is raised.
        super(context, "jichengzhe.db", null, 1);
        this.context = context;
    }

    /**
     * A new application (each Robolectric test has its own) gets a new helper.
     */
    public static synchronized LiteOrmDBUtil getInstance() {
        if (instance == null || instance.context != MApplication.context) {
            instance = new LiteOrmDBUtil(MApplication.context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no key or unique constraint, so the table allows several rows with the same
        // toId and sessionType.
        db.execSQL("CREATE TABLE SessionInfo (toId INTEGER, header TEXT, name TEXT, sessionType INTEGER, latelyTime INTEGER, userId INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The session with that peer and type, or null.
     */
    public SessionInfo getSessionInfo(long toId, int sessionType) {
        // The ids are bound as strings, and SQLite applies the INTEGER columns' numeric affinity,
        // so "10001" matches a stored 10001. The try-with-resources block closes the cursor on
        // both returns.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT header, name, latelyTime, userId FROM SessionInfo WHERE toId = ? AND sessionType = ?",
                new String[]{String.valueOf(toId), String.valueOf(sessionType)})) {
            // With no ORDER BY, if several rows match, the first row SQLite returns is the one
            // used.
            if (!cursor.moveToFirst()) {
                return null;
            }
            SessionInfo sessionInfo = new SessionInfo();
            sessionInfo.toId = toId;
            sessionInfo.sessionType = sessionType;
            // The column indexes follow the SELECT list: 0 is header, 1 name, 2 latelyTime, 3
            // userId.
            sessionInfo.header = cursor.getString(0);
            sessionInfo.name = cursor.getString(1);
            sessionInfo.latelyTime = cursor.getLong(2);
            sessionInfo.userId = cursor.getLong(3);
            return sessionInfo;
        }
    }

    public void insert(SessionInfo sessionInfo) {
        ContentValues values = new ContentValues();
        values.put("toId", sessionInfo.toId);
        values.put("header", sessionInfo.header);
        values.put("name", sessionInfo.name);
        values.put("sessionType", sessionInfo.sessionType);
        values.put("latelyTime", sessionInfo.latelyTime);
        values.put("userId", sessionInfo.userId);
        // Appends a row on every call, even when getSessionInfo would already find one for the
        // same toId and sessionType.
        getWritableDatabase().insert("SessionInfo", null, values);
    }
}
