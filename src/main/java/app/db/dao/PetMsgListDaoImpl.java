/*
 * Implements PetMsgListDao on a Room database. A batch insert goes through an adapter that binds
 * autoId and content, a full-table delete reuses a shared statement, and a read copies every row
 * into a PetMsgListVO. Both writes run in a transaction that commits only when the statement
 * finishes without throwing.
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

import com.fq.wallpaper.vo.PetMsgListVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PetMsgListDaoImpl implements PetMsgListDao {
  public final RoomDatabase db;
  public final EntityInsertionAdapter<PetMsgListVO> insertionAdapter;
  public final SharedSQLiteStatement deleteAllStatement;

  public PetMsgListDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<PetMsgListVO>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflict, such as a duplicate autoId, throw; a null autoId is bound as
        // NULL and the stored value is left to the column definition.
        return "INSERT OR ABORT INTO `PetMsgListTable` (`autoId`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetMsgListVO value) {
        if (value.getAutoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAutoId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String query = "delete  from PetMsgListTable ";
        return query;
      }
    };
  }

  @Override
  public void insertAll(final List<PetMsgListVO> petMsgListVOS) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if one row fails the rows before it roll
      // back too and none is saved; an empty list inserts nothing.
      insertionAdapter.insert(petMsgListVOS);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the compiled statement can be
    // reused even when the delete throws.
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
  public List<PetMsgListVO> getAll() {
    final String _sql = "select * from PetMsgListTable";
    // Zero placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Presized to the row count; an empty table yields an empty list.
      final List<PetMsgListVO> _result = new ArrayList<PetMsgListVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PetMsgListVO _item;
        // PetMsgListVO is built empty and filled through its setters; NULL columns become null
        // fields.
        _item = new PetMsgListVO();
        final Long _tmpAutoId;
        if (_cursor.isNull(_cursorIndexOfAutoId)) {
          _tmpAutoId = null;
        } else {
          _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        }
        _item.setAutoId(_tmpAutoId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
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
