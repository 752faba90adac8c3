package com.rennolio.ebook.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Base of DatabaseHandler. The file lives at the default database path. createTable runs when the
 * database is created, updateDatabase only on an upgrade. Every data method opens the database
 * itself and closes it again, because callers use a fresh handler per call.
 */
public abstract class SQLiteDatabaseHandler extends SQLiteOpenHelper {

    private Context mContext;

    public SQLiteDatabaseHandler(Context context, String dbName, int version) {
        super(context, dbName, null, version);
        this.mContext = context;
    }

    public abstract void createTable(SQLiteDatabase mInstance);

    public abstract void updateDatabase(Context context, SQLiteDatabase mInstance, int oldVersion, int currentVersion);

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        updateDatabase(mContext, db, oldVersion, newVersion);
    }

    /**
     * Creates or upgrades the database file when needed.
     */
    public SQLiteDatabase open() {
        return getWritableDatabase();
    }

    public void execSQL(String sql) {
        try {
            open().execSQL(sql);
        } finally {
            close();
        }
    }

    /**
     * Inserts the row, or replaces the row that has the same primary key.
     */
    public long replace(String table, ContentValues values) {
        try {
            return open().replace(table, null, values);
        } finally {
            close();
        }
    }

    /**
     * Each row comes back keyed by column name, with its values as strings.
     */
    public ArrayList<ContentValues> select(String sql) {
        ArrayList<ContentValues> list = new ArrayList<>();
        try {
            Cursor cursor = open().rawQuery(sql, null);
            try {
                while (cursor.moveToNext()) {
                    ContentValues cv = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, cv);
                    list.add(cv);
                }
            } finally {
                cursor.close();
            }
        } finally {
            close();
        }
        return list;
    }

    public int deleteAll(String table) {
        try {
            return open().delete(table, null, null);
        } finally {
            close();
        }
    }
}
