/*
 * Stores and loads WidgetVO objects in the `widget` table of a Room database. Each object's twenty
 * properties map to the same twenty columns by fixed position. The constructor builds four
 * reusable SQL helpers over one shared RoomDatabase: an insert-or-replace adapter, a delete-by-id
 * adapter, an update-by-id adapter and a shared statement that rewrites appWidgetId values. Write
 * methods wrap each helper call in a begin, mark-successful, end transaction sequence, so a thrown
 * exception rolls the change back. Read methods bind their arguments, run a SELECT *, look up
 * every column index by name once, then rebuild one WidgetVO per row, keeping SQL NULL as Java
 * null for the object-typed properties.
 */
package app.widget.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fq.widget.vo.WidgetVO;

import app.video.db.WidgetDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements WidgetDao with WidgetVO as the row type. Every method runs blocking on the calling
 * thread through the same __db, so all reads and writes here share one database and one per-thread
 * transaction state.
 */
public final class WidgetDaoImpl implements WidgetDao {
  /**
   * Database handle shared by every adapter and query below. A transaction begun through it covers
   * all statements issued through it on the same thread until endTransaction.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE. Both insert and insertAll go through this one
   * adapter, so they always store the same columns in the same order.
   */
  public final EntityInsertionAdapter<WidgetVO> __insertionAdapterOfWidgetVO;

  /**
   * Deletes a row chosen only by its id. Every other field of the passed object is ignored, so a
   * stale copy of an object still deletes the current row with that id.
   */
  public final EntityDeletionOrUpdateAdapter<WidgetVO> __deletionAdapterOfWidgetVO;

  /**
   * Rewrites every column of the row whose id matches the object's id. Fields left null on the
   * object are written as NULL, not skipped.
   */
  public final EntityDeletionOrUpdateAdapter<WidgetVO> __updateAdapterOfWidgetVO;

  /**
   * Reusable statement used only by updateAppWidgetId to replace one appWidgetId value with
   * another in every matching row. The new value may be null.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearAppWidgetId;

  /**
   * Builds all statement helpers once, so that each later call only binds values and runs. The
   * helpers take their SQL from the createQuery overrides below.
   */
  public WidgetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetVO = new EntityInsertionAdapter<WidgetVO>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions used in bind below: position 1 is id and
        // position 20 is xOffset. nullif(?, 0) turns an id of 0 into NULL, so an object with id 0
        // has its key chosen by SQLite when id is the table's integer key. A nonzero id that
        // already exists makes OR REPLACE delete the old row and insert this one in its place.
        return "INSERT OR REPLACE INTO `widget` (`id`,`widgetId`,`appWidgetId`,`userId`,`name`,`coverImg`,`thumbPath`,`type`,`size`,`costType`,`hourStyle`,`bgType`,`bg`,`textColor`,`font`,`text`,`endDate`,`textSize`,`yOffset`,`xOffset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetVO value) {
        // Primitive properties (id, widgetId, costType, endDate and the three floats) are bound
        // directly because they cannot be null. Each object-typed property is checked and bound as
        // SQL NULL when null, because bindString rejects a null argument.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWidgetId());
        if (value.getAppWidgetId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppWidgetId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverImg());
        }
        if (value.getThumbPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbPath());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSize());
        }
        // costType comes from a primitive getter, so rows written through this adapter always hold
        // a number in that column, never NULL.
        stmt.bindLong(10, value.getCostType());
        if (value.getHourStyle() == null) {
          stmt.bindNull(11);
        } else {
          // hourStyle is the only nullable numeric property. A non-null Integer is unboxed and
          // widened to long for binding.
          stmt.bindLong(11, value.getHourStyle());
        }
        if (value.getBgType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBgType());
        }
        if (value.getBg() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBg());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTextColor());
        }
        if (value.getFont() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFont());
        }
        if (value.getText() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getText());
        }
        // endDate is bound as a whole long. textSize and both offsets are floats widened to double
        // here and read back with getFloat, so a float value round-trips unchanged.
        stmt.bindLong(17, value.getEndDate());
        stmt.bindDouble(18, value.getTextSize());
        stmt.bindDouble(19, value.getYOffset());
        stmt.bindDouble(20, value.getXOffset());
      }
    };
    // Example: an object with id 7 deletes only row 7, whatever its other fields hold. If no row
    // has id 7, nothing changes and handle reports 0.
    this.__deletionAdapterOfWidgetVO = new EntityDeletionOrUpdateAdapter<WidgetVO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `widget` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetVO value) {
        // Only position 1 is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWidgetVO = new EntityDeletionOrUpdateAdapter<WidgetVO>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement, rather than replace
        // another row as the insert does. The SET list mirrors the insert column order, so
        // positions 1 to 20 bind the same way; position 21 is the WHERE id.
        return "UPDATE OR ABORT `widget` SET `id` = ?,`widgetId` = ?,`appWidgetId` = ?,`userId` = ?,`name` = ?,`coverImg` = ?,`thumbPath` = ?,`type` = ?,`size` = ?,`costType` = ?,`hourStyle` = ?,`bgType` = ?,`bg` = ?,`textColor` = ?,`font` = ?,`text` = ?,`endDate` = ?,`textSize` = ?,`yOffset` = ?,`xOffset` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetVO value) {
        // Positions 1 to 20 must stay in step with the insert adapter's bind above. Changing one
        // list without the other would put values into the wrong columns on only one of the two
        // write paths.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWidgetId());
        if (value.getAppWidgetId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppWidgetId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverImg());
        }
        if (value.getThumbPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbPath());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSize());
        }
        stmt.bindLong(10, value.getCostType());
        if (value.getHourStyle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHourStyle());
        }
        if (value.getBgType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBgType());
        }
        if (value.getBg() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBg());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTextColor());
        }
        if (value.getFont() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFont());
        }
        if (value.getText() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getText());
        }
        stmt.bindLong(17, value.getEndDate());
        stmt.bindDouble(18, value.getTextSize());
        stmt.bindDouble(19, value.getYOffset());
        stmt.bindDouble(20, value.getXOffset());
        // The id is bound a second time, for the WHERE clause. Because the same value is also
        // written to the id column, an update never moves a row to another key. Example: id 12
        // rewrites only row 12, and changes 0 rows if row 12 is gone.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__preparedStmtOfClearAppWidgetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new value and the second is the old one, so callers fill
        // position 1 with the replacement. A NULL at position 2 makes `= ?` match no row.
        final String _query = "UPDATE widget SET appWidgetId = ? where appWidgetId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<WidgetVO> petMsgs) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction;
    // it throws there instead of continuing.
    __db.assertNotSuspendingTransaction();
    // All rows go in under one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the list, so the table never keeps a
    // partial batch.
    __db.beginTransaction();
    try {
      // Yields one row id per input object, in list order. An object whose id already exists
      // replaces that row rather than failing the batch.
      List<Long> _result = __insertionAdapterOfWidgetVO.insertAndReturnIdsList(petMsgs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, and commits only when setTransactionSuccessful was reached first.
      __db.endTransaction();
    }
  }

  @Override
  public List<WidgetVO> getByUserId(final String userId) {
    // The columns of SELECT * are located by name below, so the physical column order of the table
    // does not affect the reads.
    final String _sql = "SELECT * FROM widget where widget.userId = ?";
    // Takes a pooled query object sized for one argument. It must go back through release, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL, and `= NULL` is never true in SQL. The result is then an
    // empty list, not the rows whose userId is null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once, before the loop, rather than per row. getColumnIndexOrThrow
      // throws if the table lacks the column, so a schema mismatch surfaces before any object is
      // built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, "costType");
      final int _cursorIndexOfHourStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "hourStyle");
      final int _cursorIndexOfBgType = CursorUtil.getColumnIndexOrThrow(_cursor, "bgType");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfYOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "yOffset");
      final int _cursorIndexOfXOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "xOffset");
      // Pre-sized from the row count. An empty result still returns an empty list, never null.
      final List<WidgetVO> _result = new ArrayList<WidgetVO>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first
      // included, exactly once.
      while (_cursor.moveToNext()) {
        final WidgetVO _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final String _tmpAppWidgetId;
        // Object-typed columns are tested with isNull first so that SQL NULL becomes Java null.
        // Primitive ones such as widgetId and costType are read without a test.
        if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
          _tmpAppWidgetId = null;
        } else {
          _tmpAppWidgetId = _cursor.getString(_cursorIndexOfAppWidgetId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCoverImg;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCoverImg = null;
        } else {
          _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        final String _tmpThumbPath;
        if (_cursor.isNull(_cursorIndexOfThumbPath)) {
          _tmpThumbPath = null;
        } else {
          _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final int _tmpCostType;
        _tmpCostType = _cursor.getInt(_cursorIndexOfCostType);
        // hourStyle is held as an Integer so that a NULL in the table stays distinct from 0 after
        // reading.
        final Integer _tmpHourStyle;
        if (_cursor.isNull(_cursorIndexOfHourStyle)) {
          _tmpHourStyle = null;
        } else {
          _tmpHourStyle = _cursor.getInt(_cursorIndexOfHourStyle);
        }
        final String _tmpBgType;
        if (_cursor.isNull(_cursorIndexOfBgType)) {
          _tmpBgType = null;
        } else {
          _tmpBgType = _cursor.getString(_cursorIndexOfBgType);
        }
        final String _tmpBg;
        if (_cursor.isNull(_cursorIndexOfBg)) {
          _tmpBg = null;
        } else {
          _tmpBg = _cursor.getString(_cursorIndexOfBg);
        }
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        final String _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont = null;
        } else {
          _tmpFont = _cursor.getString(_cursorIndexOfFont);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final float _tmpTextSize;
        _tmpTextSize = _cursor.getFloat(_cursorIndexOfTextSize);
        final float _tmpYOffset;
        _tmpYOffset = _cursor.getFloat(_cursorIndexOfYOffset);
        final float _tmpXOffset;
        _tmpXOffset = _cursor.getFloat(_cursorIndexOfXOffset);
        // Arguments follow the same twenty-field order as the columns. The WidgetVO constructor
        // takes them by position, so any reorder there must be mirrored in all four read methods.
        _item = new WidgetVO(_tmpId,_tmpWidgetId,_tmpAppWidgetId,_tmpUserId,_tmpName,_tmpCoverImg,_tmpThumbPath,_tmpType,_tmpSize,_tmpCostType,_tmpHourStyle,_tmpBgType,_tmpBg,_tmpTextColor,_tmpFont,_tmpText,_tmpEndDate,_tmpTextSize,_tmpYOffset,_tmpXOffset);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WidgetVO> getWithAppWidgetId() {
    // A row qualifies only when appWidgetId holds a non-empty string; both NULL and '' are left
    // out. Example: rows with 'x', '' and NULL give a one-item list.
    final String _sql = "SELECT * FROM widget where appWidgetId != '' and appWidgetId is not null";
    // The query has no placeholders, so the statement is sized for zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name column lookup and row mapping as getByUserId, so a column added to the table
      // needs the same change in every read method.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, "costType");
      final int _cursorIndexOfHourStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "hourStyle");
      final int _cursorIndexOfBgType = CursorUtil.getColumnIndexOrThrow(_cursor, "bgType");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfYOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "yOffset");
      final int _cursorIndexOfXOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "xOffset");
      // Sized from the matching row count, which is 0 when no row has an appWidgetId set; the list
      // is then empty, not null.
      final List<WidgetVO> _result = new ArrayList<WidgetVO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WidgetVO _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final String _tmpAppWidgetId;
        if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
          _tmpAppWidgetId = null;
        } else {
          _tmpAppWidgetId = _cursor.getString(_cursorIndexOfAppWidgetId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCoverImg;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCoverImg = null;
        } else {
          _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        final String _tmpThumbPath;
        if (_cursor.isNull(_cursorIndexOfThumbPath)) {
          _tmpThumbPath = null;
        } else {
          _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final int _tmpCostType;
        _tmpCostType = _cursor.getInt(_cursorIndexOfCostType);
        final Integer _tmpHourStyle;
        if (_cursor.isNull(_cursorIndexOfHourStyle)) {
          _tmpHourStyle = null;
        } else {
          _tmpHourStyle = _cursor.getInt(_cursorIndexOfHourStyle);
        }
        final String _tmpBgType;
        if (_cursor.isNull(_cursorIndexOfBgType)) {
          _tmpBgType = null;
        } else {
          _tmpBgType = _cursor.getString(_cursorIndexOfBgType);
        }
        final String _tmpBg;
        if (_cursor.isNull(_cursorIndexOfBg)) {
          _tmpBg = null;
        } else {
          _tmpBg = _cursor.getString(_cursorIndexOfBg);
        }
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        final String _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont = null;
        } else {
          _tmpFont = _cursor.getString(_cursorIndexOfFont);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final float _tmpTextSize;
        _tmpTextSize = _cursor.getFloat(_cursorIndexOfTextSize);
        final float _tmpYOffset;
        _tmpYOffset = _cursor.getFloat(_cursorIndexOfYOffset);
        final float _tmpXOffset;
        _tmpXOffset = _cursor.getFloat(_cursorIndexOfXOffset);
        _item = new WidgetVO(_tmpId,_tmpWidgetId,_tmpAppWidgetId,_tmpUserId,_tmpName,_tmpCoverImg,_tmpThumbPath,_tmpType,_tmpSize,_tmpCostType,_tmpHourStyle,_tmpBgType,_tmpBg,_tmpTextColor,_tmpFont,_tmpText,_tmpEndDate,_tmpTextSize,_tmpYOffset,_tmpXOffset);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite yields them, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int delete(final WidgetVO petMsg) {
    // Same transaction sequence as insertAll, here around a single statement, so a failure leaves
    // the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows removed: 1 when a row with the object's id exists and 0
      // otherwise. _total only carries that count to the return.
      _total +=__deletionAdapterOfWidgetVO.handle(petMsg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WidgetVO petMsg) {
    // The update runs inside its own transaction, so a throw from OR ABORT leaves the row as it
    // was.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Yields 1 when the row with the object's id was rewritten and 0 when no row has that id. A
      // missing row is not an error.
      _total +=__updateAdapterOfWidgetVO.handle(petMsg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WidgetVO getByAppWidgetId(final String appWidgetId) {
    // Matches the exact appWidgetId string. A null argument binds NULL and so finds no row.
    final String _sql = "SELECT * FROM widget where appWidgetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appWidgetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appWidgetId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same column lookup as the list queries, even though at most one row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, "costType");
      final int _cursorIndexOfHourStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "hourStyle");
      final int _cursorIndexOfBgType = CursorUtil.getColumnIndexOrThrow(_cursor, "bgType");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfYOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "yOffset");
      final int _cursorIndexOfXOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "xOffset");
      final WidgetVO _result;
      // Only the first row is read. If several rows share the appWidgetId, which one comes first
      // is not fixed, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final String _tmpAppWidgetId;
        if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
          _tmpAppWidgetId = null;
        } else {
          _tmpAppWidgetId = _cursor.getString(_cursorIndexOfAppWidgetId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCoverImg;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCoverImg = null;
        } else {
          _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        final String _tmpThumbPath;
        if (_cursor.isNull(_cursorIndexOfThumbPath)) {
          _tmpThumbPath = null;
        } else {
          _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final int _tmpCostType;
        _tmpCostType = _cursor.getInt(_cursorIndexOfCostType);
        // NULL stays null here, as in the list queries, so callers may receive an object whose
        // hourStyle is null.
        final Integer _tmpHourStyle;
        if (_cursor.isNull(_cursorIndexOfHourStyle)) {
          _tmpHourStyle = null;
        } else {
          _tmpHourStyle = _cursor.getInt(_cursorIndexOfHourStyle);
        }
        final String _tmpBgType;
        if (_cursor.isNull(_cursorIndexOfBgType)) {
          _tmpBgType = null;
        } else {
          _tmpBgType = _cursor.getString(_cursorIndexOfBgType);
        }
        final String _tmpBg;
        if (_cursor.isNull(_cursorIndexOfBg)) {
          _tmpBg = null;
        } else {
          _tmpBg = _cursor.getString(_cursorIndexOfBg);
        }
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        final String _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont = null;
        } else {
          _tmpFont = _cursor.getString(_cursorIndexOfFont);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final float _tmpTextSize;
        _tmpTextSize = _cursor.getFloat(_cursorIndexOfTextSize);
        final float _tmpYOffset;
        _tmpYOffset = _cursor.getFloat(_cursorIndexOfYOffset);
        final float _tmpXOffset;
        _tmpXOffset = _cursor.getFloat(_cursorIndexOfXOffset);
        // Built from the same twenty values, in the same order, as the list queries.
        _result = new WidgetVO(_tmpId,_tmpWidgetId,_tmpAppWidgetId,_tmpUserId,_tmpName,_tmpCoverImg,_tmpThumbPath,_tmpType,_tmpSize,_tmpCostType,_tmpHourStyle,_tmpBgType,_tmpBg,_tmpTextColor,_tmpFont,_tmpText,_tmpEndDate,_tmpTextSize,_tmpYOffset,_tmpXOffset);
      } else {
        // No matching row gives null, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether a row was found or not, and when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final WidgetVO petMsg) {
    // Same guard and transaction sequence as insertAll, around one row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id SQLite reports for the stored row. For an object with id 0, that is the
      // newly assigned key.
      long _result = __insertionAdapterOfWidgetVO.insertAndReturnId(petMsg);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WidgetVO> getAll() {
    // Reads the whole table with no filter or order, so the list can be as large as the table.
    final String _sql = "SELECT * FROM widget";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same blocking query path as the filtered reads; the statement has no bound arguments.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, "costType");
      final int _cursorIndexOfHourStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "hourStyle");
      final int _cursorIndexOfBgType = CursorUtil.getColumnIndexOrThrow(_cursor, "bgType");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfYOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "yOffset");
      final int _cursorIndexOfXOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "xOffset");
      final List<WidgetVO> _result = new ArrayList<WidgetVO>(_cursor.getCount());
      // Each row becomes a fresh WidgetVO, so changing a returned object does not touch the table
      // until update or insert is called with it.
      while (_cursor.moveToNext()) {
        final WidgetVO _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final String _tmpAppWidgetId;
        if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
          _tmpAppWidgetId = null;
        } else {
          _tmpAppWidgetId = _cursor.getString(_cursorIndexOfAppWidgetId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCoverImg;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCoverImg = null;
        } else {
          _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        final String _tmpThumbPath;
        if (_cursor.isNull(_cursorIndexOfThumbPath)) {
          _tmpThumbPath = null;
        } else {
          _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final int _tmpCostType;
        _tmpCostType = _cursor.getInt(_cursorIndexOfCostType);
        final Integer _tmpHourStyle;
        if (_cursor.isNull(_cursorIndexOfHourStyle)) {
          _tmpHourStyle = null;
        } else {
          _tmpHourStyle = _cursor.getInt(_cursorIndexOfHourStyle);
        }
        final String _tmpBgType;
        if (_cursor.isNull(_cursorIndexOfBgType)) {
          _tmpBgType = null;
        } else {
          _tmpBgType = _cursor.getString(_cursorIndexOfBgType);
        }
        final String _tmpBg;
        if (_cursor.isNull(_cursorIndexOfBg)) {
          _tmpBg = null;
        } else {
          _tmpBg = _cursor.getString(_cursorIndexOfBg);
        }
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        final String _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont = null;
        } else {
          _tmpFont = _cursor.getString(_cursorIndexOfFont);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final float _tmpTextSize;
        _tmpTextSize = _cursor.getFloat(_cursorIndexOfTextSize);
        final float _tmpYOffset;
        _tmpYOffset = _cursor.getFloat(_cursorIndexOfYOffset);
        final float _tmpXOffset;
        _tmpXOffset = _cursor.getFloat(_cursorIndexOfXOffset);
        _item = new WidgetVO(_tmpId,_tmpWidgetId,_tmpAppWidgetId,_tmpUserId,_tmpName,_tmpCoverImg,_tmpThumbPath,_tmpType,_tmpSize,_tmpCostType,_tmpHourStyle,_tmpBgType,_tmpBg,_tmpTextColor,_tmpFont,_tmpText,_tmpEndDate,_tmpTextSize,_tmpYOffset,_tmpXOffset);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors the other reads: the cursor is closed first, then the statement returns to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WidgetVO> getByUserIdAndSize(final String userId, final String size) {
    // Both conditions must hold. A null for either argument binds NULL and yields an empty list.
    final String _sql = "SELECT * FROM widget where widget.userId = ? AND widget.size = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Positions follow the placeholder order in the SQL: userId first, size second.
    _argIndex = 2;
    if (size == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, size);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, "costType");
      final int _cursorIndexOfHourStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "hourStyle");
      final int _cursorIndexOfBgType = CursorUtil.getColumnIndexOrThrow(_cursor, "bgType");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfYOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "yOffset");
      final int _cursorIndexOfXOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "xOffset");
      // Empty when no row matches both values; never null.
      final List<WidgetVO> _result = new ArrayList<WidgetVO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WidgetVO _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final String _tmpAppWidgetId;
        if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
          _tmpAppWidgetId = null;
        } else {
          _tmpAppWidgetId = _cursor.getString(_cursorIndexOfAppWidgetId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCoverImg;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCoverImg = null;
        } else {
          _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        final String _tmpThumbPath;
        if (_cursor.isNull(_cursorIndexOfThumbPath)) {
          _tmpThumbPath = null;
        } else {
          _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final int _tmpCostType;
        _tmpCostType = _cursor.getInt(_cursorIndexOfCostType);
        final Integer _tmpHourStyle;
        if (_cursor.isNull(_cursorIndexOfHourStyle)) {
          _tmpHourStyle = null;
        } else {
          _tmpHourStyle = _cursor.getInt(_cursorIndexOfHourStyle);
        }
        final String _tmpBgType;
        if (_cursor.isNull(_cursorIndexOfBgType)) {
          _tmpBgType = null;
        } else {
          _tmpBgType = _cursor.getString(_cursorIndexOfBgType);
        }
        final String _tmpBg;
        if (_cursor.isNull(_cursorIndexOfBg)) {
          _tmpBg = null;
        } else {
          _tmpBg = _cursor.getString(_cursorIndexOfBg);
        }
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        final String _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont = null;
        } else {
          _tmpFont = _cursor.getString(_cursorIndexOfFont);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final float _tmpTextSize;
        _tmpTextSize = _cursor.getFloat(_cursorIndexOfTextSize);
        final float _tmpYOffset;
        _tmpYOffset = _cursor.getFloat(_cursorIndexOfYOffset);
        final float _tmpXOffset;
        _tmpXOffset = _cursor.getFloat(_cursorIndexOfXOffset);
        // Mapping is the same as in getAll; only the WHERE clause differs.
        _item = new WidgetVO(_tmpId,_tmpWidgetId,_tmpAppWidgetId,_tmpUserId,_tmpName,_tmpCoverImg,_tmpThumbPath,_tmpType,_tmpSize,_tmpCostType,_tmpHourStyle,_tmpBgType,_tmpBg,_tmpTextColor,_tmpFont,_tmpText,_tmpEndDate,_tmpTextSize,_tmpYOffset,_tmpXOffset);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateAppWidgetId(final String oldAppWidgetId, final String newAppWidgetId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be given back with release, which
    // the finally block does even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAppWidgetId.acquire();
    // Bound in SQL placeholder order: newAppWidgetId to position 1 (SET) and oldAppWidgetId to
    // position 2 (WHERE), the reverse of the parameter order. Example: updateAppWidgetId("5", "9")
    // changes every row whose appWidgetId is '5' to '9'.
    int _argIndex = 1;
    // A null new value sets appWidgetId to NULL in the matching rows. A null old value matches no
    // row, so nothing changes and 0 is returned.
    if (newAppWidgetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newAppWidgetId);
    }
    _argIndex = 2;
    if (oldAppWidgetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldAppWidgetId);
    }
    // Binding happens before the transaction starts; only running the statement needs to be inside
    // it.
    __db.beginTransaction();
    try {
      // Yields the count of rows changed, which can exceed 1 because every row holding the old
      // value is rewritten.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is returned only after endTransaction, once its work has been committed or
      // rolled back.
      __preparedStmtOfClearAppWidgetId.release(_stmt);
    }
  }

  /**
   * Lists the type converter classes this DAO needs. The list is empty because every column maps
   * directly to a string, integer or floating-point property.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
