/*
 * Implements the VideoListTable DAO on a RoomDatabase: every write runs in its own transaction,
 * and every read binds its arguments, runs a query and maps each cursor row into a
 * VideoListEntity. The constructor builds one insertion adapter and three shared statements whose
 * compiled SQL is reused across calls. Each write acquires its statement, binds arguments in the
 * order of the SQL placeholders, executes, and releases the statement in finally. Reads take a
 * pooled RoomSQLiteQuery instead and release it after closing the cursor.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fq.wallpaper.data.db.entity.VideoListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideoListDaoImpl implements VideoListDao {
  public final RoomDatabase __db;

  /**
   * Binds an entity's four fields to the INSERT statement; under OR ABORT a key conflict throws
   * rather than overwriting the existing row.
   */
  public final EntityInsertionAdapter<VideoListEntity> __insertionAdapterOfVideoListEntity;

  /**
   * Shared statements hand out one compiled statement per query; acquire returns it, or a new one
   * while it is in use, and release must follow so later calls can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByListType;

  public VideoListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoListEntity = new EntityInsertionAdapter<VideoListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `VideoListTable` (`id`,`listType`,`cid`,`data`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoListEntity value) {
        // A null id is bound as NULL so the table can assign the key; cid and data likewise store
        // NULL when unset.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getListType());
        if (value.getCid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCid());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
      }
    };
    this.__preparedStmtOfUpdateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VideoListTable SET  data=? where listType = ?  and cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from VideoListTable ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByListType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from VideoListTable  where  listType = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final VideoListEntity task) {
    // Room check that this blocking call is not made inside a suspending transaction; the insert
    // then commits only if setTransactionSuccessful is reached before endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row's id, which the repository compares with zero to
      // report success.
      long _result = __insertionAdapterOfVideoListEntity.insertAndReturnId(task);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final String cid, final String data, final int listType) {
    __db.assertNotSuspendingTransaction();
    // Placeholders are data, listType, cid in SQL order, not the Java parameter order cid, data,
    // listType; binding must follow the SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateData.acquire();
    int _argIndex = 1;
    if (data == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, data);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, listType);
    _argIndex = 3;
    // A null cid binds NULL, and cid = NULL matches no row in SQL, so the update then changes
    // nothing.
    if (cid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in finally so the statement returns for reuse even when
      // the update throws.
      __preparedStmtOfUpdateData.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByListType(final int listType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByListType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, listType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByListType.release(_stmt);
    }
  }

  @Override
  public List<VideoListEntity> getByListType(final int listType) {
    final String _sql = "select * from VideoListTable  where listType = ?";
    // Acquires a pooled query holding one bind argument; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listType);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory and null passes no cancellation signal, so the
    // cursor reads directly and must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because the query selects *; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // getCount sizes the list up front; no matching rows yields an empty list, never null.
      final List<VideoListEntity> _result = new ArrayList<VideoListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpListType;
        _tmpListType = _cursor.getInt(_cursorIndexOfListType);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        // The constructor takes listType, cid and data; id is set afterwards and stays null when
        // the column is NULL.
        final VideoListEntity _item = new VideoListEntity(_tmpListType,_tmpCid,_tmpData);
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

  @Override
  public List<VideoListEntity> getByListTypeAndCid(final int listType, final String cid) {
    final String _sql = "select * from VideoListTable  where listType = ? and cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listType);
    _argIndex = 2;
    // Binding NULL for a null cid makes cid = ? never true, so a null cid always returns an empty
    // list.
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<VideoListEntity> _result = new ArrayList<VideoListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpListType;
        _tmpListType = _cursor.getInt(_cursorIndexOfListType);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final VideoListEntity _item = new VideoListEntity(_tmpListType,_tmpCid,_tmpData);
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

  /**
   * No type converters are needed because every column maps to a long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
