/*
 * Stores weight records in a SQLite table named weight. add appends a row, all reads every row in
 * insertion order, and page reads a slice newest first; both reads go through query, which maps
 * each row to a Record.
 */
package com.dalbenix.nhealthywalk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Weight records: a weight in kg and the day (yyyy-MM-dd) it was taken.
 */
public final class WeightDb extends SQLiteOpenHelper {
    public static final class Record {
        public final float weight;
        public final String day;

        public Record(float weight, String day) {
            this.weight = weight;
            this.day = day;
        }
    }

    public WeightDb(Context context) {
        // Version 1; raising it would call onUpgrade, which does nothing, so the table would stay
        // as created.
        super(context, "weight.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The auto-increment id is the only ordering key; day is plain text and is neither checked
        // nor sorted on.
        db.execSQL("CREATE TABLE weight (id INTEGER PRIMARY KEY AUTOINCREMENT, weight REAL NOT NULL, day TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void add(float weight, String day) {
        ContentValues values = new ContentValues();
        values.put("weight", weight);
        values.put("day", day);
        getWritableDatabase().insert("weight", null, values);
    }

    /** Every record, oldest first. */
    public List<Record> all() {
        return query("SELECT weight, day FROM weight ORDER BY id", new String[0]);
    }

    /** Page page (from 1) of size records, newest first. */
    public List<Record> page(int page, int size) {
        // Page 2 of size 10 binds LIMIT 10 OFFSET 10, giving the 11th to 20th newest rows; a page
        // past the end yields an empty list.
        return query("SELECT weight, day FROM weight ORDER BY id DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(size), String.valueOf((page - 1) * size)});
    }

    private List<Record> query(String sql, String[] args) {
        List<Record> records = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT order: weight, then day.
                records.add(new Record(cursor.getFloat(0), cursor.getString(1)));
            }
        }
        return records;
    }
}
