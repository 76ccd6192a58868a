/*
 * Stores one row per (url, thread_id) in a SQLite file of its own, holding the byte count written
 * by that thread. getThreadProgress reads a URL's rows back as a map. saveProgress and
 * updateProgress write a map in one transaction, and deleteProgress removes every row of the URL.
 * All four public methods are synchronized on the instance, so calls from different threads run
 * one at a time.
 */
package app.download.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Remembers, per download URL, how many bytes each download thread has written, so an interrupted
 * download resumes where each thread stopped.
 */
public class ProgressDao extends SQLiteOpenHelper {
    private static final String TABLE = "download_progress";

    public ProgressDao(Context context) {
        // The application context is kept rather than the one passed in, so a long-lived helper
        // does not hold on to an activity.
        super(context.getApplicationContext(), "download_progress.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite key gives each thread of a URL exactly one row, which the REPLACE in
        // saveProgress relies on.
        db.execSQL("CREATE TABLE " + TABLE + " (url TEXT NOT NULL, thread_id INTEGER NOT NULL, downloaded INTEGER NOT NULL, PRIMARY KEY (url, thread_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Thread index to bytes written, for the URL; empty when nothing is stored.
     */
    public synchronized Map<Integer, Integer> getThreadProgress(String url) {
        Map<Integer, Integer> progress = new LinkedHashMap<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"thread_id", "downloaded"},
                "url = ?", new String[]{url}, null, null, "thread_id")) {
            while (cursor.moveToNext()) {
                progress.put(cursor.getInt(0), cursor.getInt(1));
            }
        }
        return progress;
    }

    public synchronized void saveProgress(String url, Map<Integer, Integer> progress) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Map.Entry<Integer, Integer> entry : progress.entrySet()) {
                ContentValues values = new ContentValues();
                values.put("url", url);
                values.put("thread_id", entry.getKey());
                values.put("downloaded", entry.getValue());
                // REPLACE swaps out a clashing (url, thread_id) row, so each entry becomes an
                // upsert. Threads missing from the map keep their old rows.
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            // If any insert throws before setTransactionSuccessful, this ends the transaction with
            // a rollback, so none of this call's rows are kept.
            db.endTransaction();
        }
    }

    public synchronized void updateProgress(String url, Map<Integer, Integer> progress) {
        // Same behaviour as saveProgress; an existing thread's row is replaced, not merged.
        saveProgress(url, progress);
    }

    public synchronized void deleteProgress(String url) {
        getWritableDatabase().delete(TABLE, "url = ?", new String[]{url});
    }
}
