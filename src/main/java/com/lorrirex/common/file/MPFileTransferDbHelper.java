/*
 * Saves where each file transfer stands in one SQLite table, one row per guid and direction, so an
 * upload and a download of the same guid never share a row. Each of the three update overloads
 * fills only its own columns and hands them to save. save changes an existing row, or inserts one
 * when no row matched, so columns not yet written stay null. delete removes the row for one guid
 * and direction.
 */
package com.lorrirex.common.file;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Where each file transfer stands, kept in SQLite so that an upload or download resumes at its last
 * block. A row is made by the first update of a guid.
 */
public class MPFileTransferDbHelper extends SQLiteOpenHelper {
    private static final String TABLE = "file_transfer";

    public MPFileTransferDbHelper(Context context) {
        // onCreate runs only when this database file is first made, so the table below is created
        // only in a new database.
        super(context, "mp_file_transfer.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key pairs guid with is_download, and is_download is stored as 1 or 0.
        db.execSQL("CREATE TABLE " + TABLE + " (guid TEXT NOT NULL, is_download INTEGER NOT NULL, file_size INTEGER,"
                + " block_total INTEGER, block_current INTEGER, status TEXT, PRIMARY KEY (guid, is_download))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void update(String guid, boolean isDownload, long fileSize, int blockTotalSize) {
        ContentValues values = new ContentValues();
        values.put("file_size", fileSize);
        values.put("block_total", blockTotalSize);
        save(guid, isDownload, values);
    }

    public void update(String guid, boolean isDownload, FileTaskStatus status) {
        ContentValues values = new ContentValues();
        values.put("status", status.name());
        save(guid, isDownload, values);
    }

    public void update(String guid, boolean isDownload, int blockCurrentSize) {
        ContentValues values = new ContentValues();
        values.put("block_current", blockCurrentSize);
        save(guid, isDownload, values);
    }

    public void delete(String guid, boolean isDownload) {
        // The direction is bound as the text "1" or "0"; the column's INTEGER affinity makes
        // SQLite compare it as the stored number.
        getWritableDatabase().delete(TABLE, "guid = ? AND is_download = ?", new String[] {guid, isDownload ? "1" : "0"});
    }

    /**
     * Synchronized on this helper, so two threads saving the same new guid cannot both see zero
     * updated rows and both insert.
     */
    private synchronized void save(String guid, boolean isDownload, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = {guid, isDownload ? "1" : "0"};
        // update returns the number of rows it changed. For example, update(g, true, 1000L, 4) on
        // a new guid changes 0 rows and inserts file_size 1000 and block_total 4. A later
        // update(g, true, 2) finds that row and changes only block_current.
        if (db.update(TABLE, values, "guid = ? AND is_download = ?", args) == 0) {
            // The key columns are added only for the insert, because the update's where clause
            // already names them.
            values.put("guid", guid);
            values.put("is_download", isDownload ? 1 : 0);
            db.insert(TABLE, null, values);
        }
    }
}
