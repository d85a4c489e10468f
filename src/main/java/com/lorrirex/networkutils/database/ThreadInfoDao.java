/*
 * Reads and writes download progress rows in thread_info through the shared DownloadDbHelper. The
 * four public calls, save, remove, updatePoint and query, each pass their argument and a type code
 * to dispatch. dispatch is synchronized on the single DAO instance, so only one database operation
 * runs at a time across threads. Each private operation opens the database, runs its statement and
 * closes the database before returning.
 */
package com.lorrirex.networkutils.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorrirex.networkutils.database.entity.ProgressUpdate;
import com.lorrirex.networkutils.database.entity.ThreadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件下载数据库操作类
 * @className ThreadInfoDao
 *
 */
public class ThreadInfoDao {
	private DownloadDbHelper dbHelper = null;
	private static ThreadInfoDao instance = null;
	
	private ThreadInfoDao(Context context) {
		dbHelper = DownloadDbHelper.getInstance(context);
	}
	public static synchronized ThreadInfoDao getInstance(Context context) {
		if(instance == null) {
			instance = new ThreadInfoDao(context);
		}
		
		return instance;
	}
	
	//用来同步处理数据库操作的方法
	private synchronized Object dispatch(Object param, int type) {
		// Type codes are 1 insert a ThreadInfo, 2 delete by URL string, 3 write a ProgressUpdate
		// and 4 query by URL string. The param must match its code or the cast throws
		// ClassCastException. Only code 4 returns a value; every other code, unknown ones
		// included, returns null.
		if(type == 1) {
			insertRow((ThreadInfo)param);
		}else if(type == 2) {
			deleteRows((String)param);
		}else if(type == 3) {
			ProgressUpdate update = (ProgressUpdate)param;
			writeCurrentPoint(update.url, update.currentPoint);
		}else if(type == 4) {
			return queryByUrl((String)param);
		}
		return null;
	}
	
	/**
	 * 插入一条数据
	 * @param entity  下载实体 
	 */
	private void  insertRow(ThreadInfo entity) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		ContentValues row = new ContentValues();
		row.put("url", entity.getUrl());
		row.put("md5", entity.getMd5());
		row.put("start", entity.getStart());
		row.put("end", entity.getEnd());
		row.put("currentPoint", entity.getCurrentPoint());
		// Nothing makes url unique, so saving the same url twice stores two rows, and the later
		// delete, update and query calls act on all of them.
		db.insert("thread_info", null, row);
		
		db.close();
	}
	/**
	 * 根据下载文件URL，删除数据库记录
	 * @param fileUrl
	 */
	private void deleteRows(String fileUrl) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql = "url = ?";
		// Removes every row whose url matches, not just the first.
		db.delete("thread_info", sql, new String[] {fileUrl});
		
		db.close();
	}
	/**
	 * 更新当前进度
	 * @param fileUrl 下载文件的URL
	 * @param currentPoint 当前进度
	 */
	private void writeCurrentPoint(String fileUrl, long currentPoint) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Sets currentPoint on every row with this url; both values are bound as parameters
		// instead of being pasted into the SQL text.
		String sql = "update thread_info set currentPoint= ? where url= ?";
		Object[] args = {currentPoint, fileUrl};
		db.execSQL(sql, args);
		
		db.close();
	}
	/**
	 * 根据url查询下载信息
	 * @param fileUrl
	 */
	private List<ThreadInfo> queryByUrl(String fileUrl) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		List<ThreadInfo> list = new ArrayList<ThreadInfo>();
		String sql = "url = ?";
		// Columns are looked up by name, so their order in the create statement does not matter; a
		// url with no rows yields an empty list, not null.
		Cursor cursor = db.query("thread_info", null, sql, new String[] {fileUrl}, null, null,null);
		while (cursor.moveToNext()) {
			ThreadInfo downloadEntity = new ThreadInfo();
			downloadEntity.setUrl(cursor.getString(cursor.getColumnIndex("url")));
			downloadEntity.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
			downloadEntity.setStart(cursor.getLong(cursor.getColumnIndex("start")));
			downloadEntity.setEnd(cursor.getLong(cursor.getColumnIndex("end")));
			downloadEntity.setCurrentPoint(cursor.getLong(cursor.getColumnIndex("currentPoint")));
			list.add(downloadEntity);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////
	// Api
	///////////////////////////////////////////////////////////////////////////////////////////
	public void save(ThreadInfo info) {
		dispatch(info, 1);
	}
	public void remove(String url) {
		dispatch(url, 2);
	}
	public void updatePoint(String url, long currentPoint) {
		// url and position are packed into one object because dispatch takes a single parameter.
		ProgressUpdate update = new ProgressUpdate();
		update.url = url;
		update.currentPoint = currentPoint;
		dispatch(update, 3);
	}
	public List<ThreadInfo> query(String url) {
		// The unchecked cast holds because code 4 returns the List built by queryByUrl.
		return (List<ThreadInfo>) dispatch(url, 4);
	}
}
