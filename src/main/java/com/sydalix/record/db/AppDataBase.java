/*
 * Declares the Room database with one abstract accessor for the record DAO. getRecordDao, getDao
 * and recordDao all return that same DAO, and recordDao casts it to RecordDaoImpl. MIGRATION_1_2
 * moves version 1 to 2 without changing the schema.
 */
package com.sydalix.record.db;

import recorder.sdk.core.db.RecordDao;
import recorder.sdk.core.db.RecordDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * <pre>
 *     desc  : 数据库
 * </pre>
 */
public abstract class AppDataBase extends RoomDatabase {

    //创建Dao
    public abstract RecordDao getAudioFileDao();

    // The callers' other names for the same DAO
    public RecordDao getRecordDao() {
        return getAudioFileDao();
    }

    public RecordDao getDao() {
        return getAudioFileDao();
    }

    public RecordDaoImpl recordDao() {
        return (RecordDaoImpl) getAudioFileDao();
    }

    public static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };
}
