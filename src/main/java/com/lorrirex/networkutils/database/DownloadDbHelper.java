/*
 * Creates and versions the SQLite database that keeps download progress rows in the thread_info
 * table. One helper per process is handed out by getInstance. onCreate builds the table on first
 * open, and onUpgrade drops and rebuilds it, so stored progress is lost whenever VERSION is
 * raised.
 */
package com.lorrirex.networkutils.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库帮助类
 * @className DownloadDbHelper
 *
 */
public class DownloadDbHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "download.db";// 数据库名称
	private static final int VERSION = 1;				// 数据库版本号
	/**
	 * Shared helper, set by the first getInstance call and then kept for the life of the process.
	 */
	private static DownloadDbHelper instance = null;

	private DownloadDbHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	/**
	 * Synchronized so two threads calling at once cannot each build a helper; the context passed
	 * on later calls is ignored.
	 */
	public static synchronized DownloadDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadDbHelper(context);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = "create table thread_info(_id integer primary key autoincrement,"
				+ "  url text,"
				+ "md5 text, "
				+ "start long, "
				+ "end long, "
				+ "currentPoint long)";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping first lets the same create statement run again without a "table exists" error;
		// rows kept under the old version are discarded.
		db.execSQL("drop table if exists thread_info");
		String sql = "create table thread_info(_id integer primary key autoincrement,"
				+ "  url text,"
				+ "md5 text, "
				+ "start long, "
				+ "end long, "
				+ "currentPoint long)";
		db.execSQL(sql);
	}
}
