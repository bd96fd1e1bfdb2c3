/*
 * Keeps saved pixel works in an SQLite table through one static database handle. initGreenDao must
 * run before any other method, because each of them uses that handle and would throw a
 * NullPointerException while it is still null. Each insert replaces any row with the same
 * file_name and stamps it with the current time. Every query sorts by that stamp with the newest
 * first. Rows are turned back into UserColorProperty objects, with 0/1 integers mapped to
 * booleans.
 */
package com.lormetor.colornumber.databaseAPI.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The saved pixel works, in one SQLite table keyed by file name.
 */
public class GreenDaoUtils {
    private static final String TABLE = "user_color_property";
    private static SQLiteDatabase database;

    public static void initGreenDao(Context context) {
        // The schema is at version 1 and onUpgrade is empty, so raising the version number alone
        // leaves the tables of existing installs unchanged.
        database = new SQLiteOpenHelper(context, "pixel_works.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the database file does not exist yet; file_name is the primary
                // key, which the replace-on-conflict insert relies on.
                db.execSQL("CREATE TABLE " + TABLE + " (file_name TEXT PRIMARY KEY, is_local INTEGER, color_json TEXT,"
                        + " is_for_sale INTEGER, owner TEXT, id TEXT, click_json TEXT, saved_at INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /**
     * Saves the work, replacing an earlier save of the same file name.
     */
    public static void insertUserPage(UserColorProperty work) {
        ContentValues values = new ContentValues();
        values.put("file_name", work.getFileName());
        values.put("is_local", work.isLocal() ? 1 : 0);
        values.put("color_json", work.getColorJson());
        values.put("is_for_sale", work.isForSale() ? 1 : 0);
        values.put("owner", work.getOwner());
        values.put("id", work.getId());
        values.put("click_json", work.getClickJson());
        // The timestamp is taken here and not from the work, so saving a work again moves it to
        // the front of queryUserPage.
        values.put("saved_at", System.currentTimeMillis());
        // CONFLICT_REPLACE deletes the old row with the same file_name and inserts this one, so
        // each file name appears at most once.
        database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * All saved works, the latest saved first.
     */
    public static ArrayList<UserColorProperty> queryUserPage() {
        // A null selection with null arguments selects every row.
        return query(null, null);
    }

    public static UserColorProperty findUserWork(String fileName) {
        ArrayList<UserColorProperty> works = query("file_name = ?", new String[]{fileName});
        // Because file_name is the primary key, the list holds zero or one work; null means the
        // picture was never saved.
        return works.isEmpty() ? null : works.get(0);
    }

    private static ArrayList<UserColorProperty> query(String selection, String[] args) {
        ArrayList<UserColorProperty> works = new ArrayList<>();
        // try-with-resources closes the cursor even when getColumnIndexOrThrow throws for a
        // missing column.
        try (Cursor cursor = database.query(TABLE, null, selection, args, null, null, "saved_at DESC")) {
            while (cursor.moveToNext()) {
                works.add(new UserColorProperty(cursor.getInt(cursor.getColumnIndexOrThrow("is_local")) == 1,
                        cursor.getString(cursor.getColumnIndexOrThrow("file_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("color_json")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_for_sale")) == 1,
                        cursor.getString(cursor.getColumnIndexOrThrow("owner")),
                        cursor.getString(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("click_json"))));
            }
        }
        return works;
    }
}
