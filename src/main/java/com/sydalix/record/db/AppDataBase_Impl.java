/*
 * Room database implementation for the single t_record table at schema version 2. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, opens and validates the table, then hands
 * it to the configured SQLite helper factory. createInvalidationTracker watches t_record, and
 * clearAllTables empties it. getAudioFileDao lazily builds one RecordDaoImpl that every caller of
 * this instance shares.
 */
package com.sydalix.record.db;

import recorder.sdk.core.db.RecordDao;
import recorder.sdk.core.db.RecordDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * <pre>
 *     desc   : 数据库实现类
 * </pre>
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
	// volatile so that the unsynchronized first read in getAudioFileDao sees a fully built DAO
	// published by another thread.
	public volatile RecordDao _audioFileDao;

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The delegate's 2 is the schema version. The first hash string must equal the one that
		// createAllTables stores in room_master_table, and Room compares the two on open to detect
		// schema changes.
		final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// Numeric columns are NOT NULL and text columns are nullable. This column list
				// must stay in step with the expected columns in validateMigration below.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `t_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `filePath` TEXT, `fileTime` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isLongClick` INTEGER NOT NULL, `isImport` INTEGER NOT NULL, `b1FileStatus` INTEGER NOT NULL, `userName` TEXT, `phone` TEXT, `sex` TEXT, `age` TEXT, `receptionType` TEXT, `engineType` INTEGER NOT NULL, `orderId` TEXT, `transResult` TEXT, `source` TEXT, `fileId` TEXT, `voiceId` TEXT, `fileStatus` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE on a fixed id keeps exactly one identity row, so running
				// creation again never duplicates it.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"525e458f9c3acf2249d6259bc7821667\")");
			}
			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL("DROP TABLE IF EXISTS `t_record`");
			}
			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				if (AppDataBase_Impl.this.mCallbacks != null) {
					for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
						AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
					}
				}
			}
			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// mDatabase is stored before the invalidation tracker is initialized and before
				// any callback runs, so both see the open database.
				AppDataBase_Impl.this.mDatabase = _db;
				internalInitInvalidationTracker(_db);
				if (AppDataBase_Impl.this.mCallbacks != null) {
					for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
						AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
					}
				}
			}
			@Override
			public void validateMigration(SupportSQLiteDatabase _db) {
				// Builds the expected shape of t_record: 22 columns, id as primary key position 1
				// and the others 0, with no foreign keys or indices. After a migration such as
				// MIGRATION_1_2, the actual table is read and compared, and any difference in a
				// column's name, type, NOT NULL flag or key position throws with both
				// descriptions.
				final HashMap<String, TableInfo.Column> _columnsT_record = new HashMap<String, TableInfo.Column>(22);
				_columnsT_record.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
				_columnsT_record.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
				_columnsT_record.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
				_columnsT_record.put("fileTime", new TableInfo.Column("fileTime", "INTEGER", true, 0));
				_columnsT_record.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
				_columnsT_record.put("isLongClick", new TableInfo.Column("isLongClick", "INTEGER", true, 0));
				_columnsT_record.put("isImport", new TableInfo.Column("isImport", "INTEGER", true, 0));
				_columnsT_record.put("b1FileStatus", new TableInfo.Column("b1FileStatus", "INTEGER", true, 0));
				_columnsT_record.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
				_columnsT_record.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
				_columnsT_record.put("sex", new TableInfo.Column("sex", "TEXT", false, 0));
				_columnsT_record.put("age", new TableInfo.Column("age", "TEXT", false, 0));
				_columnsT_record.put("receptionType", new TableInfo.Column("receptionType", "TEXT", false, 0));
				_columnsT_record.put("engineType", new TableInfo.Column("engineType", "INTEGER", true, 0));
				_columnsT_record.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0));
				_columnsT_record.put("transResult", new TableInfo.Column("transResult", "TEXT", false, 0));
				_columnsT_record.put("source", new TableInfo.Column("source", "TEXT", false, 0));
				_columnsT_record.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0));
				_columnsT_record.put("voiceId", new TableInfo.Column("voiceId", "TEXT", false, 0));
				_columnsT_record.put("fileStatus", new TableInfo.Column("fileStatus", "INTEGER", true, 0));
				_columnsT_record.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
				_columnsT_record.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0));
				final HashSet<TableInfo.ForeignKey> _foreignKeysT_record = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesT_record = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoT_record = new TableInfo("t_record", _columnsT_record, _foreignKeysT_record, _indicesT_record);
				final TableInfo _existingT_record = TableInfo.read(_db, "t_record");
				if (! _infoT_record.equals(_existingT_record)) {
					throw new IllegalStateException("Migration didn't properly handle t_record(com.sydalix.record.db.AudioFileBean).\n"
							+ " Expected:\n" + _infoT_record + "\n"
							+ " Found:\n" + _existingT_record);
				}
			}
		}, "525e458f9c3acf2249d6259bc7821667", "b0139b0359a30f077ad7d6c4b7e766da");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
				.name(configuration.name)
				.callback(_openCallback)
				.build();
		// The factory from the configuration opens the database named by configuration.name, and
		// the callback above drives creation, upgrade and validation.
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		return new InvalidationTracker(this, "t_record");
	}

	@Override
	public void clearAllTables() {
		// Rejects main-thread calls. The DELETE runs in a transaction that is committed only if it
		// completes.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			super.beginTransaction();
			_db.execSQL("DELETE FROM `t_record`");
			super.setTransactionSuccessful();
		} finally {
			// After the transaction ends, a full WAL checkpoint and VACUUM shrink the file. VACUUM
			// is skipped while an outer transaction is still open, because SQLite cannot run it
			// inside one.
			super.endTransaction();
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	public RecordDao getAudioFileDao() {
		// Double-checked locking: once the DAO exists, the fast path skips the lock, and the
		// second check inside synchronized stops two threads from each creating one.
		if (_audioFileDao != null) {
			return _audioFileDao;
		} else {
			synchronized(this) {
				if(_audioFileDao == null) {
					_audioFileDao = new RecordDaoImpl(this);
				}
				return _audioFileDao;
			}
		}
	}
}
