/*
 * SQLite helper for the file database.db at schema version 2. A new install creates the books
 * table with every column, and an upgrade to version 2 adds three columns to an existing table.
 */
package com.rennolio.ebook.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseHandler extends SQLiteDatabaseHandler {

    /**
     * updateDatabase only acts when the new version is exactly 2, so a later version needs its own
     * branch there.
     */
    public static final int DATABASE_VERSION = 2;
    public static final String DATABASE_NAME = "database.db";

    public DatabaseHandler(Context myContext) {
        super(myContext, DATABASE_NAME, DATABASE_VERSION);
    }

    @Override
    public void createTable(SQLiteDatabase mInstance) {
        CommonUtil.getInstance().printMessage("Create Table");
        // Already includes image_path, image_name and OfferId, so the ALTER statements below are
        // only for tables built without them.
        String createBooksTable = "CREATE TABLE 'books' ( 'Id'  INTEGER PRIMARY KEY, 'Title'  TEXT, 'Author'  TEXT, 'Description'  TEXT, 'MRP'  TEXT, 'Price'  TEXT, 'Discount'  TEXT, 'Subject'  TEXT, 'Class'  TEXT, 'image_path'  TEXT, 'image_name'  TEXT, 'OfferId'  TEXT);";
        mInstance.execSQL(createBooksTable);
        CommonUtil.getInstance().printMessage("Create Table Complete");
    }

    @Override
    public void updateDatabase(Context context, SQLiteDatabase mInstance, int oldVersion, int currentVersion) {
        if (currentVersion == 2) {
            String sql = "";
            sql = "ALTER TABLE books ADD COLUMN image_name TEXT default null";
            mInstance.execSQL(sql);
            sql = "ALTER TABLE books ADD COLUMN image_path TEXT default null";
            mInstance.execSQL(sql);
            sql = "ALTER TABLE books ADD COLUMN OfferId TEXT default null";
            mInstance.execSQL(sql);
        }
    }

    /**
     * Opens and closes right away with no query in between, so it only triggers what the base
     * class does on open.
     */
    public void initDatabase() {
        open();
        close();
    }
}
