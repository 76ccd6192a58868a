/*
 * Stores and reads PetListTable rows through a Room database, mapping each row to a PetListEntity
 * with id, listType, listVersion and data columns. Insert and update go through adapters that bind
 * entity fields to prepared statements. The two deletes reuse shared statements, and the two reads
 * bind listType to a pooled query and copy cursor rows into entities. Every write runs in its own
 * transaction, committed only when the statement returns without throwing.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fq.wallpaper.data.db.entity.PetListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PetListDaoImpl implements PetListDao {
  public final RoomDatabase db;
  public final EntityInsertionAdapter<PetListEntity> insertionAdapter;
  /**
   * Serves update only; the statement it holds is the UPDATE built in the constructor.
   */
  public final EntityDeletionOrUpdateAdapter<PetListEntity> deletionOrUpdateAdapter;
  /**
   * Each shared statement holds one compiled query; a method acquires it before binding and
   * releases it in finally so the next call can reuse it.
   */
  public final SharedSQLiteStatement deleteAllStatement;
  public final SharedSQLiteStatement deleteByTypeStatement;

  public PetListDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<PetListEntity>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, throw and undo the
        // statement; insert then skips setTransactionSuccessful, so the transaction rolls back and
        // the exception reaches the caller.
        return "INSERT OR ABORT INTO `PetListTable` (`id`,`listType`,`listVersion`,`data`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetListEntity value) {
        // A null id is bound as NULL, so the stored id is left to the table's column definition.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getListType());
        if (value.getListVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListVersion());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
      }
    };
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<PetListEntity>(db) {
      @Override
      public String createQuery() {
        // The id is bound to both SET and WHERE with the same value, so a matched row keeps its id
        // and only the other three columns change.
        return "UPDATE OR ABORT `PetListTable` SET `id` = ?,`listType` = ?,`listVersion` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetListEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getListType());
        if (value.getListVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListVersion());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        // With a null id the WHERE clause compares id = NULL, which matches no row, so nothing is
        // updated.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // No placeholders, so deleteAll binds nothing before executing.
        final String query = "delete  from PetListTable ";
        return query;
      }
    };
    this.deleteByTypeStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String query = "delete  from PetListTable  where  listType = ?";
        return query;
      }
    };
  }

  @Override
  public long insert(final PetListEntity petListEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the new row.
      long _result = insertionAdapter.insertAndReturnId(petListEntity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise the insert is
      // rolled back.
      db.endTransaction();
    }
  }

  @Override
  public void update(final PetListEntity petListEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; the count of changed rows is not passed back
      // to the caller.
      deletionOrUpdateAdapter.handle(petListEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after it ends, in
    // finally, so a failing delete still hands it back.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByListType(final int listType) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByTypeStatement.acquire();
    int _argIndex = 1;
    // listType is the only placeholder; for example deleteByListType(2) removes every row whose
    // listType is 2 and leaves the other types untouched.
    _stmt.bindLong(_argIndex, listType);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteByTypeStatement.release(_stmt);
    }
  }

  @Override
  public PetListEntity getLatestByListType(final int listType) {
    // The `and 1` is always true, so only listType filters; ordering by id descending puts the row
    // with the highest id first, and only that row is read.
    final String _sql = "SELECT * FROM PetListTable where listType = ? and 1 order by id DESC";
    // The second argument is the number of placeholders; the query object comes from a shared pool
    // and is handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listType);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name; a missing column throws instead of reading
      // the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
      final int _cursorIndexOfListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "listVersion");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final PetListEntity _result;
      // With no matching row moveToFirst fails and null is returned. Example: rows with ids 3 and
      // 9 for listType 1 give the entity with id 9.
      if (_cursor.moveToFirst()) {
        final int _tmpListType;
        _tmpListType = _cursor.getInt(_cursorIndexOfListType);
        final String _tmpListVersion;
        if (_cursor.isNull(_cursorIndexOfListVersion)) {
          _tmpListVersion = null;
        } else {
          _tmpListVersion = _cursor.getString(_cursorIndexOfListVersion);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        // The constructor takes listType, listVersion and data only, so id is set afterwards
        // through setId and stays null when the column is NULL.
        _result = new PetListEntity(_tmpListType,_tmpListVersion,_tmpData);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PetListEntity> getByListType(final int listType) {
    final String _sql = "select * from PetListTable  where listType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listType);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
      final int _cursorIndexOfListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "listVersion");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Presized to the row count; no match gives an empty list, never null.
      final List<PetListEntity> _result = new ArrayList<PetListEntity>(_cursor.getCount());
      // Rows arrive in whatever order SQLite returns them, since this query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final PetListEntity _item;
        final int _tmpListType;
        _tmpListType = _cursor.getInt(_cursorIndexOfListType);
        final String _tmpListVersion;
        if (_cursor.isNull(_cursorIndexOfListVersion)) {
          _tmpListVersion = null;
        } else {
          _tmpListVersion = _cursor.getString(_cursorIndexOfListVersion);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item = new PetListEntity(_tmpListType,_tmpListVersion,_tmpData);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO depends on no extra classes.
  public static List<Class<?>> getRequiredClasses() {
    return Collections.emptyList();
  }
}
