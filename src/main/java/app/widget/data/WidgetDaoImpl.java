/*
 * Maps WidgetVO objects to and from rows of the `widget` table through Room's SQLite connection
 * API, with blocking insert, insert-all, update, delete, a bulk appWidgetId rename and five reads.
 * The constructor builds three statement adapters whose bind methods fill the column placeholders
 * in one fixed order that must match their SQL text. insert, insertAll, update and delete pass an
 * entity to those adapters through the *WithConnection helpers. Every public method runs its work
 * inside DBUtil.performBlocking on the shared database: writes ask for a writable transaction, and
 * reads ask for read-only access without one. Each read prepares a statement, binds any filter
 * values, resolves column positions by name, copies each row into a new WidgetVO field by field,
 * and closes the statement.
 */
package app.widget.data;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.fq.widget.vo.WidgetVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements InteractWallpaperDao for WidgetVO rows. The only state is four final fields, all set
 * once in the constructor and never reassigned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDaoImpl implements InteractWallpaperDao {
  // Database handed to DBUtil.performBlocking by every public method; performBlocking supplies the
  // SQLiteConnection that each statement below is prepared on.
  public final RoomDatabase __db;

  // Used by both insert and insertAll. Its bind calls fill placeholders 1 to 20 in the same order
  // as the column list in its INSERT text, so a column added to one must be added to the other at
  // the same position.
  public final EntityInsertAdapter<WidgetVO> __insertAdapter;

  // Binds only the id, so a delete matches on the id column alone and ignores every other field of
  // the entity passed in.
  public final EntityDeleteOrUpdateAdapter<WidgetVO> __deleteAdapter;

  // Binds all twenty columns and then the id again for the WHERE clause, 21 placeholders in total.
  public final EntityDeleteOrUpdateAdapter<WidgetVO> __updateAdapter;
  // Only stores the database and builds the three adapters. No SQL runs here; each adapter's
  // statement runs later against the connection passed to it.
  public WidgetDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertAdapter<WidgetVO>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WidgetVO entity) {
        // Position 1 feeds nullif(?, 0) in the INSERT text. For example, an entity with id 0 puts
        // NULL in the id slot, which on an integer primary key makes SQLite choose a new row id.
        // An entity with id 12 is written as 12 and, through OR REPLACE, overwrites any row
        // already holding id 12.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getWidgetId());
        // An absent nullable text field is bound with bindNull so that the column stores SQL NULL.
        // The same pattern repeats for positions 4 to 9 and 12 to 16, and the position numbers
        // must stay in step with the column list in createQuery.
        if (entity.getAppWidgetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAppWidgetId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUserId());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getCoverImg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCoverImg());
        }
        if (entity.getThumbPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getThumbPath());
        }
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getType());
        }
        if (entity.getSize() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSize());
        }
        // costType, endDate, textSize and both offsets come from primitives on the entity, so they
        // are bound without a null check. costType is widened from int to long for bindLong.
        statement.bindLong(10, entity.getCostType());
        // hourStyle is the only numeric field that may be null. A present value is bound as an
        // integer, unlike the text fields around it.
        if (entity.getHourStyle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getHourStyle());
        }
        if (entity.getBgType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBgType());
        }
        if (entity.getBg() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getBg());
        }
        if (entity.getTextColor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTextColor());
        }
        if (entity.getFont() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFont());
        }
        if (entity.getText() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getText());
        }
        statement.bindLong(17, entity.getEndDate());
        // Float fields are widened to double for binding. The reads narrow them back with a float
        // cast, and a float widened to double and cast back returns the same float, so these
        // values survive a store and a load.
        statement.bindDouble(18, entity.getTextSize());
        statement.bindDouble(19, entity.getYOffset());
        statement.bindDouble(20, entity.getXOffset());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that a row conflicting with the new one on a uniqueness constraint is
        // removed before the new row goes in, so inserting an entity whose id already exists
        // replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `widget` (`id`,`widgetId`,`appWidgetId`,`userId`,`name`,`coverImg`,`thumbPath`,`type`,`size`,`costType`,`hourStyle`,`bgType`,`bg`,`textColor`,`font`,`text`,`endDate`,`textSize`,`yOffset`,`xOffset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapter = new EntityDeleteOrUpdateAdapter<WidgetVO>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WidgetVO entity) {
        // The DELETE text has a single placeholder, so the id is the only key. An entity whose id
        // matches no row deletes nothing, and handle then reports 0 changed rows.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `widget` WHERE `id` = ?";
      }
    };
    this.__updateAdapter = new EntityDeleteOrUpdateAdapter<WidgetVO>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WidgetVO entity) {
        // Positions 1 to 20 mirror the insert binding exactly, including writing the id back into
        // its own column, so the SET list rewrites every column of the matched row.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getWidgetId());
        if (entity.getAppWidgetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAppWidgetId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUserId());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getCoverImg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCoverImg());
        }
        if (entity.getThumbPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getThumbPath());
        }
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getType());
        }
        if (entity.getSize() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSize());
        }
        statement.bindLong(10, entity.getCostType());
        if (entity.getHourStyle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getHourStyle());
        }
        if (entity.getBgType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBgType());
        }
        if (entity.getBg() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getBg());
        }
        if (entity.getTextColor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTextColor());
        }
        if (entity.getFont() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFont());
        }
        if (entity.getText() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getText());
        }
        statement.bindLong(17, entity.getEndDate());
        statement.bindDouble(18, entity.getTextSize());
        statement.bindDouble(19, entity.getYOffset());
        statement.bindDouble(20, entity.getXOffset());
        // Position 21 is the WHERE id = ? placeholder. With id 7, the statement sets id to 7 on
        // the row whose id is 7, so the key stays the same. If no row has that id, nothing changes
        // and no row is created, unlike insert.
        statement.bindLong(21, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and raise an error, instead
        // of replacing or skipping the conflicting row.
        return "UPDATE OR ABORT `widget` SET `id` = ?,`widgetId` = ?,`appWidgetId` = ?,`userId` = ?,`name` = ?,`coverImg` = ?,`thumbPath` = ?,`type` = ?,`size` = ?,`costType` = ?,`hourStyle` = ?,`bgType` = ?,`bg` = ?,`textColor` = ?,`font` = ?,`text` = ?,`endDate` = ?,`textSize` = ?,`yOffset` = ?,`xOffset` = ? WHERE `id` = ?";
      }
    };
  }

  // Runs as a writable transaction (the read-only flag is false and the transaction flag is true).
  // Returns the number of rows removed, which is 0 when no row has the entity's id.
  @Override
  public int delete(final WidgetVO widgetVO) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> deleteWithConnection(widgetVO, _connection));
  }

  // Returns the row id of the written row, so a caller that passed id 0 learns the key SQLite
  // assigned. The Long returned by insertWithConnection is unboxed to long here.
  @Override
  public long insert(final WidgetVO widgetVO) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> insertWithConnection(widgetVO, _connection));
  }

  // Every entity in the list is written inside the same performBlocking transaction. The result
  // holds one row id per entity, in list order.
  @Override
  public List<Long> insertAll(final List<WidgetVO> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> insertAllWithConnection(list, _connection));
  }

  // Returns how many rows the UPDATE changed. A result of 0 means no row had the entity's id, and
  // update never inserts a row in that case.
  @Override
  public int update(final WidgetVO widgetVO) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> updateWithConnection(widgetVO, _connection));
  }

  // Moves every row whose appWidgetId equals the first argument over to the second argument,
  // inside a writable transaction, and returns how many rows changed.
  @Override
  public int updateAppWidgetId(final String appWidgetId, final String newAppWidgetId) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The new value is placeholder 1 and the old value is placeholder 2, the reverse of the
      // parameter order. The binds below follow the SQL order, not the signature.
      final String _sql = "UPDATE widget SET appWidgetId = ? where appWidgetId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (newAppWidgetId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, newAppWidgetId);
        }
        // A null appWidgetId binds NULL into `appWidgetId = ?`, and that comparison is never true
        // in SQL, so the call changes 0 rows. A null newAppWidgetId instead sets the column to
        // NULL on every matching row.
        if (appWidgetId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, appWidgetId);
        }
        // An UPDATE yields no result rows, so a single step runs it to completion. The boolean
        // that step returns is not needed here.
        _stmt.step();
        // Reads the number of rows changed by the most recent statement on this same connection,
        // which is the UPDATE just stepped. For example, three rows sharing the old id give a
        // result of 3.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally releases the prepared statement even when binding, stepping or the
        // change count throws.
        _stmt.close();
      }
    });
  }

  // Reads every row with no ORDER BY, so list order is whatever SQLite produces. An empty table
  // yields an empty list, not null.
  @Override
  public List<WidgetVO> getAll() {
    final String _sql = "SELECT * FROM widget";
    // The flags are the reverse of the write methods: read-only access and no transaction, which
    // is enough for a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before any row is read, and the lookup
        // throws if the result lacks that column. A table missing any of these twenty names
        // therefore fails here rather than partway through a row.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetId");
        final int _columnIndexOfAppWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appWidgetId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCoverImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImg");
        final int _columnIndexOfThumbPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbPath");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfCostType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "costType");
        final int _columnIndexOfHourStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hourStyle");
        final int _columnIndexOfBgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgType");
        final int _columnIndexOfBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnIndexOfTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textColor");
        final int _columnIndexOfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
        final int _columnIndexOfTextSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textSize");
        final int _columnIndexOfYOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yOffset");
        final int _columnIndexOfXOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xOffset");
        final List<WidgetVO> _result = new ArrayList<WidgetVO>();
        // step returns true once per result row and false after the last one. Each true result
        // makes the current row readable through the indexes resolved above.
        while (_stmt.step()) {
          final WidgetVO _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpWidgetId;
          // widgetId is read as a 64-bit integer and narrowed to int by the cast, so only stored
          // values within int range come back unchanged.
          _tmpWidgetId = (int) (_stmt.getLong(_columnIndexOfWidgetId));
          final String _tmpAppWidgetId;
          // isNull is checked before getText so that an SQL NULL becomes a Java null in the
          // entity's nullable text fields, matching how the adapters bind null.
          if (_stmt.isNull(_columnIndexOfAppWidgetId)) {
            _tmpAppWidgetId = null;
          } else {
            _tmpAppWidgetId = _stmt.getText(_columnIndexOfAppWidgetId);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpCoverImg;
          if (_stmt.isNull(_columnIndexOfCoverImg)) {
            _tmpCoverImg = null;
          } else {
            _tmpCoverImg = _stmt.getText(_columnIndexOfCoverImg);
          }
          final String _tmpThumbPath;
          if (_stmt.isNull(_columnIndexOfThumbPath)) {
            _tmpThumbPath = null;
          } else {
            _tmpThumbPath = _stmt.getText(_columnIndexOfThumbPath);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpSize;
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _stmt.getText(_columnIndexOfSize);
          }
          final int _tmpCostType;
          // costType is read without a null check because the entity holds it as a primitive int.
          _tmpCostType = (int) (_stmt.getLong(_columnIndexOfCostType));
          final Integer _tmpHourStyle;
          // hourStyle keeps its null check because the entity holds it as an Integer, so a NULL
          // column becomes a null field rather than 0.
          if (_stmt.isNull(_columnIndexOfHourStyle)) {
            _tmpHourStyle = null;
          } else {
            _tmpHourStyle = (int) (_stmt.getLong(_columnIndexOfHourStyle));
          }
          final String _tmpBgType;
          if (_stmt.isNull(_columnIndexOfBgType)) {
            _tmpBgType = null;
          } else {
            _tmpBgType = _stmt.getText(_columnIndexOfBgType);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnIndexOfBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnIndexOfBg);
          }
          final String _tmpTextColor;
          if (_stmt.isNull(_columnIndexOfTextColor)) {
            _tmpTextColor = null;
          } else {
            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor);
          }
          final String _tmpFont;
          if (_stmt.isNull(_columnIndexOfFont)) {
            _tmpFont = null;
          } else {
            _tmpFont = _stmt.getText(_columnIndexOfFont);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final long _tmpEndDate;
          // endDate is read as a full long with no narrowing, since the entity field is a long
          // too.
          _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate);
          final float _tmpTextSize;
          // SQLite returns a double for these columns; the cast narrows it to the entity's float,
          // undoing the widening done when the value was bound.
          _tmpTextSize = (float) (_stmt.getDouble(_columnIndexOfTextSize));
          final float _tmpYOffset;
          _tmpYOffset = (float) (_stmt.getDouble(_columnIndexOfYOffset));
          final float _tmpXOffset;
          _tmpXOffset = (float) (_stmt.getDouble(_columnIndexOfXOffset));
          // Constructor arguments follow column order, id first and xOffset last. The compiler
          // checks this call only by type, so two String fields passed in swapped positions would
          // still compile while storing data in the wrong fields.
          _item = new WidgetVO(_tmpId,_tmpWidgetId,_tmpAppWidgetId,_tmpUserId,_tmpName,_tmpCoverImg,_tmpThumbPath,_tmpType,_tmpSize,_tmpCostType,_tmpHourStyle,_tmpBgType,_tmpBg,_tmpTextColor,_tmpFont,_tmpText,_tmpEndDate,_tmpTextSize,_tmpYOffset,_tmpXOffset);
          // One entity is added per row in the order step returned the rows; nothing is filtered
          // or de-duplicated here.
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement on both the normal return and any exception from
        // a column lookup or row read.
        _stmt.close();
      }
    });
  }

  // Returns rows whose userId and size both equal the arguments exactly. SQL equality never
  // matches NULL, so passing null for either argument yields an empty list.
  @Override
  public List<WidgetVO> getByUserIdAndSize(final String userId, final String size) {
    // The table name qualifying both columns resolves to the same columns as unqualified names,
    // because only one table is queried.
    final String _sql = "SELECT * FROM widget where widget.userId = ? AND widget.size = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // _argIndex takes the value 1 and then 2 to follow the placeholder order in the WHERE
        // text: userId first, size second.
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 2;
        if (size == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, size);
        }
        // The column lookups come after binding; they read only the result column names, which do
        // not depend on the values bound.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetId");
        final int _columnIndexOfAppWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appWidgetId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCoverImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImg");
        final int _columnIndexOfThumbPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbPath");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfCostType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "costType");
        final int _columnIndexOfHourStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hourStyle");
        final int _columnIndexOfBgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgType");
        final int _columnIndexOfBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnIndexOfTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textColor");
        final int _columnIndexOfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
        final int _columnIndexOfTextSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textSize");
        final int _columnIndexOfYOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yOffset");
        final int _columnIndexOfXOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xOffset");
        final List<WidgetVO> _result = new ArrayList<WidgetVO>();
        // Each matching row produces one new WidgetVO; a user and size with no rows skips the loop
        // entirely.
        while (_stmt.step()) {
          final WidgetVO _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpWidgetId;
          // The same int narrowing as in getAll applies, so every read path returns identical
          // widgetId values for a given row.
          _tmpWidgetId = (int) (_stmt.getLong(_columnIndexOfWidgetId));
          final String _tmpAppWidgetId;
          if (_stmt.isNull(_columnIndexOfAppWidgetId)) {
            _tmpAppWidgetId = null;
          } else {
            _tmpAppWidgetId = _stmt.getText(_columnIndexOfAppWidgetId);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpCoverImg;
          if (_stmt.isNull(_columnIndexOfCoverImg)) {
            _tmpCoverImg = null;
          } else {
            _tmpCoverImg = _stmt.getText(_columnIndexOfCoverImg);
          }
          final String _tmpThumbPath;
          if (_stmt.isNull(_columnIndexOfThumbPath)) {
            _tmpThumbPath = null;
          } else {
            _tmpThumbPath = _stmt.getText(_columnIndexOfThumbPath);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpSize;
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _stmt.getText(_columnIndexOfSize);
          }
          final int _tmpCostType;
          _tmpCostType = (int) (_stmt.getLong(_columnIndexOfCostType));
          final Integer _tmpHourStyle;
          if (_stmt.isNull(_columnIndexOfHourStyle)) {
            _tmpHourStyle = null;
          } else {
            // A non-null hourStyle is read as a long and cast to int, then boxed into the Integer
            // local.
            _tmpHourStyle = (int) (_stmt.getLong(_columnIndexOfHourStyle));
          }
          final String _tmpBgType;
          if (_stmt.isNull(_columnIndexOfBgType)) {
            _tmpBgType = null;
          } else {
            _tmpBgType = _stmt.getText(_columnIndexOfBgType);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnIndexOfBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnIndexOfBg);
          }
          final String _tmpTextColor;
          if (_stmt.isNull(_columnIndexOfTextColor)) {
            _tmpTextColor = null;
          } else {
            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor);
          }
          final String _tmpFont;
          if (_stmt.isNull(_columnIndexOfFont)) {
            _tmpFont = null;
          } else {
            _tmpFont = _stmt.getText(_columnIndexOfFont);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final long _tmpEndDate;
          _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate);
          final float _tmpTextSize;
          _tmpTextSize = (float) (_stmt.getDouble(_columnIndexOfTextSize));
          final float _tmpYOffset;
          _tmpYOffset = (float) (_stmt.getDouble(_columnIndexOfYOffset));
          final float _tmpXOffset;
          _tmpXOffset = (float) (_stmt.getDouble(_columnIndexOfXOffset));
          // Argument order must match the WidgetVO constructor and the other read methods; a
          // change to the entity's constructor has to be made in every mapping block in this
          // class.
          _item = new WidgetVO(_tmpId,_tmpWidgetId,_tmpAppWidgetId,_tmpUserId,_tmpName,_tmpCoverImg,_tmpThumbPath,_tmpType,_tmpSize,_tmpCostType,_tmpHourStyle,_tmpBgType,_tmpBg,_tmpTextColor,_tmpFont,_tmpText,_tmpEndDate,_tmpTextSize,_tmpYOffset,_tmpXOffset);
          _result.add(_item);
        }
        // An empty result list, never null, is returned when no row matches both filters.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Maps rows the same way as getByUserIdAndSize, but filters on userId alone. A null userId binds
  // NULL and so matches no row.
  @Override
  public List<WidgetVO> getByUserId(final String userId) {
    final String _sql = "SELECT * FROM widget where widget.userId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument is bound before the column lookups and before the first step, so the step
        // already filters on it.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetId");
        final int _columnIndexOfAppWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appWidgetId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCoverImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImg");
        final int _columnIndexOfThumbPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbPath");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfCostType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "costType");
        final int _columnIndexOfHourStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hourStyle");
        final int _columnIndexOfBgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgType");
        final int _columnIndexOfBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnIndexOfTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textColor");
        final int _columnIndexOfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
        final int _columnIndexOfTextSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textSize");
        final int _columnIndexOfYOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yOffset");
        final int _columnIndexOfXOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xOffset");
        final List<WidgetVO> _result = new ArrayList<WidgetVO>();
        // Rows for this user are collected in SQLite's return order, which no ORDER BY fixes.
        while (_stmt.step()) {
          final WidgetVO _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpWidgetId;
          _tmpWidgetId = (int) (_stmt.getLong(_columnIndexOfWidgetId));
          final String _tmpAppWidgetId;
          if (_stmt.isNull(_columnIndexOfAppWidgetId)) {
            _tmpAppWidgetId = null;
          } else {
            _tmpAppWidgetId = _stmt.getText(_columnIndexOfAppWidgetId);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpCoverImg;
          if (_stmt.isNull(_columnIndexOfCoverImg)) {
            _tmpCoverImg = null;
          } else {
            _tmpCoverImg = _stmt.getText(_columnIndexOfCoverImg);
          }
          final String _tmpThumbPath;
          if (_stmt.isNull(_columnIndexOfThumbPath)) {
            _tmpThumbPath = null;
          } else {
            _tmpThumbPath = _stmt.getText(_columnIndexOfThumbPath);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpSize;
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _stmt.getText(_columnIndexOfSize);
          }
          final int _tmpCostType;
          _tmpCostType = (int) (_stmt.getLong(_columnIndexOfCostType));
          final Integer _tmpHourStyle;
          if (_stmt.isNull(_columnIndexOfHourStyle)) {
            _tmpHourStyle = null;
          } else {
            _tmpHourStyle = (int) (_stmt.getLong(_columnIndexOfHourStyle));
          }
          final String _tmpBgType;
          if (_stmt.isNull(_columnIndexOfBgType)) {
            _tmpBgType = null;
          } else {
            _tmpBgType = _stmt.getText(_columnIndexOfBgType);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnIndexOfBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnIndexOfBg);
          }
          final String _tmpTextColor;
          if (_stmt.isNull(_columnIndexOfTextColor)) {
            _tmpTextColor = null;
          } else {
            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor);
          }
          final String _tmpFont;
          if (_stmt.isNull(_columnIndexOfFont)) {
            _tmpFont = null;
          } else {
            _tmpFont = _stmt.getText(_columnIndexOfFont);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final long _tmpEndDate;
          _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate);
          final float _tmpTextSize;
          _tmpTextSize = (float) (_stmt.getDouble(_columnIndexOfTextSize));
          final float _tmpYOffset;
          _tmpYOffset = (float) (_stmt.getDouble(_columnIndexOfYOffset));
          final float _tmpXOffset;
          _tmpXOffset = (float) (_stmt.getDouble(_columnIndexOfXOffset));
          _item = new WidgetVO(_tmpId,_tmpWidgetId,_tmpAppWidgetId,_tmpUserId,_tmpName,_tmpCoverImg,_tmpThumbPath,_tmpType,_tmpSize,_tmpCostType,_tmpHourStyle,_tmpBgType,_tmpBg,_tmpTextColor,_tmpFont,_tmpText,_tmpEndDate,_tmpTextSize,_tmpYOffset,_tmpXOffset);
          _result.add(_item);
        }
        // The list is built fresh on every call; changing it does not touch the database.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns at most one entity. The result is null when no row matches, including every call with
  // a null appWidgetId.
  @Override
  public WidgetVO getByAppWidgetId(final String appWidgetId) {
    final String _sql = "SELECT * FROM widget where appWidgetId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (appWidgetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, appWidgetId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetId");
        final int _columnIndexOfAppWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appWidgetId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCoverImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImg");
        final int _columnIndexOfThumbPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbPath");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfCostType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "costType");
        final int _columnIndexOfHourStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hourStyle");
        final int _columnIndexOfBgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgType");
        final int _columnIndexOfBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnIndexOfTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textColor");
        final int _columnIndexOfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
        final int _columnIndexOfTextSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textSize");
        final int _columnIndexOfYOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yOffset");
        final int _columnIndexOfXOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xOffset");
        // _result is final but assigned in both branches of the if below, so Java's
        // definite-assignment rule guarantees it is set exactly once before the return.
        final WidgetVO _result;
        // Only the first step is taken. If several rows share this appWidgetId, the one SQLite
        // returns first is mapped and the rest are ignored, and without an ORDER BY nothing fixes
        // which one that is.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpWidgetId;
          _tmpWidgetId = (int) (_stmt.getLong(_columnIndexOfWidgetId));
          final String _tmpAppWidgetId;
          if (_stmt.isNull(_columnIndexOfAppWidgetId)) {
            _tmpAppWidgetId = null;
          } else {
            _tmpAppWidgetId = _stmt.getText(_columnIndexOfAppWidgetId);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpCoverImg;
          if (_stmt.isNull(_columnIndexOfCoverImg)) {
            _tmpCoverImg = null;
          } else {
            _tmpCoverImg = _stmt.getText(_columnIndexOfCoverImg);
          }
          final String _tmpThumbPath;
          if (_stmt.isNull(_columnIndexOfThumbPath)) {
            _tmpThumbPath = null;
          } else {
            _tmpThumbPath = _stmt.getText(_columnIndexOfThumbPath);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpSize;
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _stmt.getText(_columnIndexOfSize);
          }
          final int _tmpCostType;
          _tmpCostType = (int) (_stmt.getLong(_columnIndexOfCostType));
          final Integer _tmpHourStyle;
          if (_stmt.isNull(_columnIndexOfHourStyle)) {
            _tmpHourStyle = null;
          } else {
            _tmpHourStyle = (int) (_stmt.getLong(_columnIndexOfHourStyle));
          }
          final String _tmpBgType;
          if (_stmt.isNull(_columnIndexOfBgType)) {
            _tmpBgType = null;
          } else {
            _tmpBgType = _stmt.getText(_columnIndexOfBgType);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnIndexOfBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnIndexOfBg);
          }
          final String _tmpTextColor;
          if (_stmt.isNull(_columnIndexOfTextColor)) {
            _tmpTextColor = null;
          } else {
            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor);
          }
          final String _tmpFont;
          if (_stmt.isNull(_columnIndexOfFont)) {
            _tmpFont = null;
          } else {
            _tmpFont = _stmt.getText(_columnIndexOfFont);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final long _tmpEndDate;
          _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate);
          final float _tmpTextSize;
          _tmpTextSize = (float) (_stmt.getDouble(_columnIndexOfTextSize));
          final float _tmpYOffset;
          _tmpYOffset = (float) (_stmt.getDouble(_columnIndexOfYOffset));
          final float _tmpXOffset;
          _tmpXOffset = (float) (_stmt.getDouble(_columnIndexOfXOffset));
          _result = new WidgetVO(_tmpId,_tmpWidgetId,_tmpAppWidgetId,_tmpUserId,_tmpName,_tmpCoverImg,_tmpThumbPath,_tmpType,_tmpSize,_tmpCostType,_tmpHourStyle,_tmpBgType,_tmpBg,_tmpTextColor,_tmpFont,_tmpText,_tmpEndDate,_tmpTextSize,_tmpYOffset,_tmpXOffset);
        } else {
          // No matching row leaves the first step false, and the method reports that as null
          // rather than throwing.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists rows whose appWidgetId holds a non-empty value, in SQLite's return order.
  @Override
  public List<WidgetVO> getBoundWidgets() {
    // A row is kept only when appWidgetId is neither NULL nor the empty string. For example, rows
    // holding NULL, '' and '42' return only the '42' row.
    final String _sql = "SELECT * FROM widget where appWidgetId != '' and appWidgetId is not null";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetId");
        final int _columnIndexOfAppWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appWidgetId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCoverImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImg");
        final int _columnIndexOfThumbPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbPath");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfCostType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "costType");
        final int _columnIndexOfHourStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hourStyle");
        final int _columnIndexOfBgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgType");
        final int _columnIndexOfBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnIndexOfTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textColor");
        final int _columnIndexOfFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "font");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
        final int _columnIndexOfTextSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textSize");
        final int _columnIndexOfYOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yOffset");
        final int _columnIndexOfXOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xOffset");
        final List<WidgetVO> _result = new ArrayList<WidgetVO>();
        // Each row that passes the appWidgetId filter becomes one entity; no other column limits
        // the result.
        while (_stmt.step()) {
          final WidgetVO _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpWidgetId;
          _tmpWidgetId = (int) (_stmt.getLong(_columnIndexOfWidgetId));
          final String _tmpAppWidgetId;
          if (_stmt.isNull(_columnIndexOfAppWidgetId)) {
            _tmpAppWidgetId = null;
          } else {
            _tmpAppWidgetId = _stmt.getText(_columnIndexOfAppWidgetId);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpCoverImg;
          if (_stmt.isNull(_columnIndexOfCoverImg)) {
            _tmpCoverImg = null;
          } else {
            _tmpCoverImg = _stmt.getText(_columnIndexOfCoverImg);
          }
          final String _tmpThumbPath;
          if (_stmt.isNull(_columnIndexOfThumbPath)) {
            _tmpThumbPath = null;
          } else {
            _tmpThumbPath = _stmt.getText(_columnIndexOfThumbPath);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpSize;
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _stmt.getText(_columnIndexOfSize);
          }
          final int _tmpCostType;
          _tmpCostType = (int) (_stmt.getLong(_columnIndexOfCostType));
          final Integer _tmpHourStyle;
          if (_stmt.isNull(_columnIndexOfHourStyle)) {
            _tmpHourStyle = null;
          } else {
            _tmpHourStyle = (int) (_stmt.getLong(_columnIndexOfHourStyle));
          }
          final String _tmpBgType;
          if (_stmt.isNull(_columnIndexOfBgType)) {
            _tmpBgType = null;
          } else {
            _tmpBgType = _stmt.getText(_columnIndexOfBgType);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnIndexOfBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnIndexOfBg);
          }
          final String _tmpTextColor;
          if (_stmt.isNull(_columnIndexOfTextColor)) {
            _tmpTextColor = null;
          } else {
            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor);
          }
          final String _tmpFont;
          if (_stmt.isNull(_columnIndexOfFont)) {
            _tmpFont = null;
          } else {
            _tmpFont = _stmt.getText(_columnIndexOfFont);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final long _tmpEndDate;
          _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate);
          final float _tmpTextSize;
          _tmpTextSize = (float) (_stmt.getDouble(_columnIndexOfTextSize));
          final float _tmpYOffset;
          _tmpYOffset = (float) (_stmt.getDouble(_columnIndexOfYOffset));
          final float _tmpXOffset;
          _tmpXOffset = (float) (_stmt.getDouble(_columnIndexOfXOffset));
          // The mapping is identical to the other read methods, so an entity read here can be
          // passed back to update or delete unchanged.
          _item = new WidgetVO(_tmpId,_tmpWidgetId,_tmpAppWidgetId,_tmpUserId,_tmpName,_tmpCoverImg,_tmpThumbPath,_tmpType,_tmpSize,_tmpCostType,_tmpHourStyle,_tmpBgType,_tmpBg,_tmpTextColor,_tmpFont,_tmpText,_tmpEndDate,_tmpTextSize,_tmpYOffset,_tmpXOffset);
          _result.add(_item);
        }
        // An empty list is returned when no row has a non-empty appWidgetId.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs on the connection that performBlocking supplies. handle binds the id through
  // __deleteAdapter, runs the DELETE and returns the changed row count, which delete unboxes to
  // int.
  public final Integer deleteWithConnection(WidgetVO vo, SQLiteConnection connection) {
    return __deleteAdapter.handle(connection, vo);
  }

  // insertAndReturnId binds the entity with __insertAdapter, runs the INSERT OR REPLACE and
  // returns the row id of the written row. For an entity with id 0, that is the key SQLite
  // assigned.
  public final Long insertWithConnection(WidgetVO vo, SQLiteConnection connection) {
    return __insertAdapter.insertAndReturnId(connection, vo);
  }

  // insertAndReturnIdsList runs the same INSERT once per entity on this single connection and
  // gathers each row id into the returned list.
  public final List<Long> insertAllWithConnection(List<WidgetVO> list, SQLiteConnection connection) {
    return __insertAdapter.insertAndReturnIdsList(connection, list);
  }

  // handle binds the entity with __updateAdapter, runs the UPDATE and returns the changed row
  // count, which update hands back to its caller.
  public final Integer updateWithConnection(WidgetVO vo, SQLiteConnection connection) {
    return __updateAdapter.handle(connection, vo);
  }

  // An empty list means no auto-migration spec classes are required for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredAutoMigrationSpecs() {
    return Collections.emptyList();
  }
}
