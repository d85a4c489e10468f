/*
 * Maps VoiceRecord objects to and from rows of the t_record table through the RoomDatabase passed
 * to the constructor. The constructor sets up three reusable statements: an insert, an update
 * keyed by id and a delete keyed by file name, each with its own binding of record fields to
 * numbered placeholders. insert, update and delete run their statement inside a transaction that
 * commits only when the statement returns normally. The two finders run a pooled query and copy
 * each cursor row into a new VoiceRecord. The 22 columns are listed in the insert and update
 * texts, in both bind methods and in both cursor reads, so adding or renaming one means changing
 * all of them.
 */
package recorder.sdk.core.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl implements RecordDao {
  // Database that every statement and query runs against; it also owns the transactions that
  // insert, update and delete open.
  public final RoomDatabase __db;

  // Reusable insert for VoiceRecord; its bind fills the 22 placeholders once per record.
  public final EntityInsertionAdapter __insertionAdapterOfVoiceRecord;

  // Reusable update whose bind fills 23 placeholders: the 22 columns plus the id in the WHERE
  // clause.
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfVoiceRecord;

  // Shared DELETE by file name; delete acquires it, binds the name and must release it afterwards
  // so it can be used again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFileName;

  // Stores the database and creates the three statement holders around it; each holder takes its
  // SQL text from its own createQuery.
  public RecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceRecord = new EntityInsertionAdapter<VoiceRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement, and nullif(?, 0) turns an id of
        // 0 into NULL, so a new record left at the int default 0 is written with a NULL id instead
        // of 0.
        return "INSERT OR ABORT INTO `t_record`(`id`,`fileName`,`filePath`,`fileTime`,`time`,`isLongClick`,`isImport`,`b1FileStatus`,`userName`,`phone`,`sex`,`age`,`receptionType`,`engineType`,`orderId`,`transResult`,`source`,`fileId`,`voiceId`,`fileStatus`,`isUpdate`,`fileSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceRecord value) {
        // Indexes follow the column order of createQuery and start at 1, so id is 1 and fileSize
        // is 22.
        stmt.bindLong(1, value.id);
        // bindString rejects null, so each String field goes through bindNull when its getter
        // returns null.
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        stmt.bindLong(4, value.getFileTime());
        stmt.bindLong(5, value.getTime());
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false 0, and the finders turn
        // any nonzero value back into true.
        _tmp = value.isLongClick() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The value from getImportType goes into the column named isImport; the finders read it
        // back through setImportType.
        stmt.bindLong(7, value.getImportType());
        stmt.bindLong(8, value.getB1FileStatus());
        if (value.getUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getSex() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSex());
        }
        if (value.getAge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAge());
        }
        if (value.getReceptionType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReceptionType());
        }
        stmt.bindLong(14, value.getEngineType());
        if (value.getOrderId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrderId());
        }
        if (value.getTransResult() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransResult());
        }
        if (value.getSource() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSource());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFileId());
        }
        if (value.getVoiceId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVoiceId());
        }
        stmt.bindLong(20, value.getFileStatus());
        stmt.bindLong(21, value.getIsUpdate());
        stmt.bindLong(22, value.getFileSize());
      }
    };
    this.__updateAdapterOfVoiceRecord = new EntityDeletionOrUpdateAdapter<VoiceRecord>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included, and the row is chosen by the last placeholder;
        // both id slots get the same value, so the key itself does not change here.
        return "UPDATE OR ABORT `t_record` SET `id` = ?,`fileName` = ?,`filePath` = ?,`fileTime` = ?,`time` = ?,`isLongClick` = ?,`isImport` = ?,`b1FileStatus` = ?,`userName` = ?,`phone` = ?,`sex` = ?,`age` = ?,`receptionType` = ?,`engineType` = ?,`orderId` = ?,`transResult` = ?,`source` = ?,`fileId` = ?,`voiceId` = ?,`fileStatus` = ?,`isUpdate` = ?,`fileSize` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceRecord value) {
        // Placeholders 1 to 22 are bound exactly as in the insert adapter, so a change to one bind
        // must be copied to the other.
        stmt.bindLong(1, value.id);
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        stmt.bindLong(4, value.getFileTime());
        stmt.bindLong(5, value.getTime());
        final int _tmp;
        _tmp = value.isLongClick() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getImportType());
        stmt.bindLong(8, value.getB1FileStatus());
        if (value.getUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getSex() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSex());
        }
        if (value.getAge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAge());
        }
        if (value.getReceptionType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReceptionType());
        }
        stmt.bindLong(14, value.getEngineType());
        if (value.getOrderId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrderId());
        }
        if (value.getTransResult() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransResult());
        }
        if (value.getSource() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSource());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFileId());
        }
        if (value.getVoiceId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVoiceId());
        }
        stmt.bindLong(20, value.getFileStatus());
        stmt.bindLong(21, value.getIsUpdate());
        stmt.bindLong(22, value.getFileSize());
        // Placeholder 23 is the WHERE id; a record whose id matches no row updates nothing and
        // raises no error.
        stmt.bindLong(23, value.id);
      }
    };
    this.__preparedStmtOfDeleteByFileName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IN with a single placeholder matches like fileName = ?; a bound NULL matches no row,
        // because comparing with NULL is never true.
        final String _query = "DELETE  FROM t_record where fileName IN (?)";
        return _query;
      }
    };
  }

  // All given records go in within one transaction: if any insert throws, for example on an ABORT
  // conflict, setTransactionSuccessful is skipped and endTransaction rolls back every row from
  // this call.
  public void insert(VoiceRecord... voiceRecord) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceRecord.insert(voiceRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per record inside the single transaction, so a failure
  // partway through also rolls back the earlier updates from this call.
  public void update(VoiceRecord... voiceRecord) {
    __db.beginTransaction();
    try {
      __updateAdapterOfVoiceRecord.handleMultiple(voiceRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose fileName equals the argument, or null when none does; a null
  // argument binds NULL and so always yields null.
  public VoiceRecord findByFileName(String fileName) {
    final String _sql = "SELECT * FROM T_RECORD WHERE fileName IN (?)";
    // The query object comes from a pool with one argument slot and is handed back by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so their order in the table does not matter, but a missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfFileTime = _cursor.getColumnIndexOrThrow("fileTime");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfIsLongClick = _cursor.getColumnIndexOrThrow("isLongClick");
      final int _cursorIndexOfImportType = _cursor.getColumnIndexOrThrow("isImport");
      final int _cursorIndexOfB1FileStatus = _cursor.getColumnIndexOrThrow("b1FileStatus");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfReceptionType = _cursor.getColumnIndexOrThrow("receptionType");
      final int _cursorIndexOfEngineType = _cursor.getColumnIndexOrThrow("engineType");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      final int _cursorIndexOfTransResult = _cursor.getColumnIndexOrThrow("transResult");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("fileId");
      final int _cursorIndexOfVoiceId = _cursor.getColumnIndexOrThrow("voiceId");
      final int _cursorIndexOfFileStatus = _cursor.getColumnIndexOrThrow("fileStatus");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("fileSize");
      final VoiceRecord _result;
      // Only the first matching row is read; with duplicate file names the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new VoiceRecord();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _result.setFileTime(_cursor.getLong(_cursorIndexOfFileTime));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLongClick);
        // Any nonzero integer reads back as true, matching the 1 or 0 written by the adapters.
        _result.setLongClick(_tmp != 0);
        _result.setImportType(_cursor.getInt(_cursorIndexOfImportType));
        _result.setB1FileStatus(_cursor.getInt(_cursorIndexOfB1FileStatus));
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _result.setSex(_cursor.getString(_cursorIndexOfSex));
        _result.setAge(_cursor.getString(_cursorIndexOfAge));
        _result.setReceptionType(_cursor.getString(_cursorIndexOfReceptionType));
        _result.setEngineType(_cursor.getInt(_cursorIndexOfEngineType));
        _result.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _result.setTransResult(_cursor.getString(_cursorIndexOfTransResult));
        _result.setSource(_cursor.getString(_cursorIndexOfSource));
        _result.setFileId(_cursor.getString(_cursorIndexOfFileId));
        _result.setVoiceId(_cursor.getString(_cursorIndexOfVoiceId));
        _result.setFileStatus(_cursor.getInt(_cursorIndexOfFileStatus));
        _result.setIsUpdate(_cursor.getInt(_cursorIndexOfIsUpdate));
        _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on every path, including a throw
      // while reading columns.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose fileStatus equals status, in the order the cursor yields them; no
  // match gives an empty list, not null.
  public List<VoiceRecord> findByFileStatus(int status) {
    final String _sql = "SELECT * FROM T_RECORD WHERE fileStatus IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfFileTime = _cursor.getColumnIndexOrThrow("fileTime");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfIsLongClick = _cursor.getColumnIndexOrThrow("isLongClick");
      final int _cursorIndexOfImportType = _cursor.getColumnIndexOrThrow("isImport");
      final int _cursorIndexOfB1FileStatus = _cursor.getColumnIndexOrThrow("b1FileStatus");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfReceptionType = _cursor.getColumnIndexOrThrow("receptionType");
      final int _cursorIndexOfEngineType = _cursor.getColumnIndexOrThrow("engineType");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      final int _cursorIndexOfTransResult = _cursor.getColumnIndexOrThrow("transResult");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("fileId");
      final int _cursorIndexOfVoiceId = _cursor.getColumnIndexOrThrow("voiceId");
      final int _cursorIndexOfFileStatus = _cursor.getColumnIndexOrThrow("fileStatus");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("fileSize");
      // getCount sizes the list to the number of rows up front, so adding the items does not have
      // to grow it.
      final List<VoiceRecord> _result = new ArrayList<VoiceRecord>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and reads none
      // when the result is empty.
      while(_cursor.moveToNext()) {
        final VoiceRecord _item;
        _item = new VoiceRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _item.setFileTime(_cursor.getLong(_cursorIndexOfFileTime));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLongClick);
        _item.setLongClick(_tmp != 0);
        _item.setImportType(_cursor.getInt(_cursorIndexOfImportType));
        _item.setB1FileStatus(_cursor.getInt(_cursorIndexOfB1FileStatus));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setSex(_cursor.getString(_cursorIndexOfSex));
        _item.setAge(_cursor.getString(_cursorIndexOfAge));
        _item.setReceptionType(_cursor.getString(_cursorIndexOfReceptionType));
        _item.setEngineType(_cursor.getInt(_cursorIndexOfEngineType));
        _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _item.setTransResult(_cursor.getString(_cursorIndexOfTransResult));
        _item.setSource(_cursor.getString(_cursorIndexOfSource));
        _item.setFileId(_cursor.getString(_cursorIndexOfFileId));
        _item.setVoiceId(_cursor.getString(_cursorIndexOfVoiceId));
        _item.setFileStatus(_cursor.getInt(_cursorIndexOfFileStatus));
        _item.setIsUpdate(_cursor.getInt(_cursorIndexOfIsUpdate));
        _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes the record's rows by its file name, through the prepared DELETE above.
  public void delete(VoiceRecord voiceRecord) {
    // The shared statement is acquired before binding and released in finally, so it is free for
    // the next delete even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFileName.acquire();
    // Rows are picked only by file name, so every row sharing that name is removed, not just the
    // one with this record's id; a null name deletes nothing.
    if (voiceRecord.getFileName() == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, voiceRecord.getFileName());
    }
    // Binding happens before the transaction and only executeUpdateDelete runs inside it; a throw
    // there leaves the transaction unmarked, and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFileName.release(_stmt);
    }
  }
}
