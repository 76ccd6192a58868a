/*
 * Implements SettingDao on a Room database, mapping SettingTable rows with id, setting_name and
 * setting_state to SettingEntity. Inserts and updates bind entity fields through adapters built
 * once in the constructor. deleteAll reuses a shared statement, and getAll copies cursor rows into
 * entities. Each write runs in its own transaction that commits only if the statement returns
 * without throwing; a failure rolls it back and rethrows.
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

import com.fq.wallpaper.data.db.entity.SettingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingDaoImpl implements SettingDao {
  public final RoomDatabase db;
  public final EntityInsertionAdapter<SettingEntity> insertionAdapter;
  public final EntityDeletionOrUpdateAdapter<SettingEntity> updateAdapter;
  public final SharedSQLiteStatement deleteAllStatement;

  public SettingDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<SettingEntity>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflict, such as a duplicate id, throw, which aborts the whole batch
        // in insertAll.
        return "INSERT OR ABORT INTO `SettingTable` (`id`,`setting_name`,`setting_state`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSetting_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSetting_name());
        }
        // setting_state is taken from the entity as a number and always bound, never as NULL.
        stmt.bindLong(3, value.getSetting_state());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SettingEntity>(db) {
      @Override
      public String createQuery() {
        // The id is bound to both SET and WHERE with the same value, so the matched row keeps its
        // id; a setting with a null id compares id = NULL, matches no row and updates nothing.
        return "UPDATE OR ABORT `SettingTable` SET `id` = ?,`setting_name` = ?,`setting_state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSetting_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSetting_name());
        }
        stmt.bindLong(3, value.getSetting_state());
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String query = "delete  from SettingTable ";
        return query;
      }
    };
  }

  @Override
  public void insertAll(final List<SettingEntity> settingEntities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All settings go in within one transaction, so one failing row leaves none saved; an empty
      // list writes nothing.
      insertionAdapter.insert(settingEntities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final SettingEntity setting) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Updates at most the row whose id equals the setting's id; the changed-row count is not
      // passed back to the caller.
      updateAdapter.handle(setting);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement is handed back
    // even if the delete throws.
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
  public List<SettingEntity> getAll() {
    final String _sql = "select * from SettingTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSettingName = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_name");
      final int _cursorIndexOfSettingState = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_state");
      // Presized to the row count; an empty table yields an empty list.
      final List<SettingEntity> _result = new ArrayList<SettingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SettingEntity _item;
        final String _tmpSetting_name;
        if (_cursor.isNull(_cursorIndexOfSettingName)) {
          _tmpSetting_name = null;
        } else {
          _tmpSetting_name = _cursor.getString(_cursorIndexOfSettingName);
        }
        final int _tmpSetting_state;
        _tmpSetting_state = _cursor.getInt(_cursorIndexOfSettingState);
        // The constructor takes name and state only, so the id is set afterwards. For example, a
        // row with id 4, name NULL and state 1 yields an entity with a null name, state 1 and id
        // 4.
        _item = new SettingEntity(_tmpSetting_name,_tmpSetting_state);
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
