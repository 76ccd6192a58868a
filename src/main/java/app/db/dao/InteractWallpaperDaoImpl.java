/*
 * Implements the interact_wallpaper DAO on a RoomDatabase. Inserts go through an insertion adapter
 * that replaces conflicting rows, deletes by type reuse one shared compiled statement, and reads
 * by type map each cursor row into an InteractWallpaperEntity. Writes run inside their own
 * transaction, and the read binds a pooled query and releases it together with the cursor in
 * finally.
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

import com.fq.wallpaper.data.db.entity.InteractWallpaperEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InteractWallpaperDaoImpl implements InteractWallpaperDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<InteractWallpaperEntity> __insertionAdapterOfInteractWallpaperEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public InteractWallpaperDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInteractWallpaperEntity = new EntityInsertionAdapter<InteractWallpaperEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity gets its key from the table, while a
        // nonzero id whose row exists is replaced under OR REPLACE.
        return "INSERT OR REPLACE INTO `interact_wallpaper` (`id`,`type`,`data`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InteractWallpaperEntity value) {
        // id is a primitive long, so it is always bound; only nullif in the SQL can turn it into
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM interact_wallpaper WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final InteractWallpaperEntity interactEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row; the transaction commits only if
      // setTransactionSuccessful runs.
      long _result = __insertionAdapterOfInteractWallpaperEntity.insertAndReturnId(interactEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByType(final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // A null type binds NULL, and type = NULL matches nothing in SQL, so deleteByType(null)
    // removes no rows.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally so the compiled statement can be reused even when
      // the delete throws.
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public List<InteractWallpaperEntity> getByType(final String type) {
    final String _sql = "SELECT * FROM interact_wallpaper WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same NULL rule applies here: getByType(null) returns an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor and null passes no cancellation signal; the cursor is closed
    // in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<InteractWallpaperEntity> _result = new ArrayList<InteractWallpaperEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InteractWallpaperEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        // All three columns go through the constructor, so no setter is needed.
        _item = new InteractWallpaperEntity(_tmpId,_tmpType,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InteractWallpaperEntity> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM interact_wallpaper", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<InteractWallpaperEntity> _result = new ArrayList<InteractWallpaperEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new InteractWallpaperEntity(_cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
            _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps to a long or String, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
