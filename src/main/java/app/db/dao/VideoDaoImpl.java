/*
 * Stores and reads VideoVO rows in the SQLite table VideoTable through Room. The constructor
 * builds four reusable statement holders over one shared RoomDatabase: an insert adapter, a delete
 * adapter keyed on tableId, a full-row update adapter, and a statement that empties the table.
 * Each write method checks it is not inside a suspending transaction, opens a transaction, runs
 * one holder, and commits only if nothing threw. Every read selects all columns, finds each of the
 * 38 columns by name and copies them into new VideoVO objects. observeAll wraps that same mapping
 * in a LiveData that Room reruns whenever VideoTable changes while it is observed.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fq.wallpaper.vo.VideoVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write here goes through one of the four final holders built in the constructor, and every
 * read builds its own pooled query. The column list is spelled out four times: in the insert SQL,
 * in the update SQL, in both bind methods, and in each of the four row-mapping blocks. A column
 * added to or removed from VideoTable must therefore be changed in all of these places at once, in
 * the same order, or binding positions and cursor lookups will disagree.
 */
public final class VideoDaoImpl implements VideoDao {
  /**
   * The database every holder and query runs against; the write methods use it for transaction
   * control, and the reads use it to open cursors and to reach its invalidation tracker.
   */
  public final RoomDatabase db;

  /**
   * Built once and reused for every insert; Room's adapter compiles the INSERT text on first use
   * and binds one VideoVO per execution through the bind method below.
   */
  public final EntityInsertionAdapter<VideoVO> insertAdapter;

  /**
   * Deletes by matching tableId only, so all other fields of the passed VideoVO are ignored when
   * it runs.
   */
  public final EntityDeletionOrUpdateAdapter<VideoVO> deleteAdapter;

  /**
   * Rewrites every column of the row whose tableId equals the VideoVO's tableId; a VideoVO with no
   * matching row changes nothing and raises no error.
   */
  public final EntityDeletionOrUpdateAdapter<VideoVO> updateAdapter;

  /**
   * Holds the parameterless statement that removes every row, shared across calls to deleteAll
   * through acquire and release.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only stores the database and builds the holders; no SQL is compiled or run here, as each
   * holder compiles its query the first time it is acquired.
   */
  public VideoDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<VideoVO>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as inserting a tableId that already exists,
        // throw instead of replacing or skipping the row. The 38 placeholders map one to one, in
        // order, to the bind positions 1 to 38 below, so reordering a column name here without
        // moving its bind call would store values in the wrong columns.
        return "INSERT OR ABORT INTO `VideoTable` (`tableId`,`rsid`,`createTime`,`worksName`,`videoUrl`,`coverUrl`,`permission`,`titleName`,`worksClassify`,`status`,`fileSize`,`downsSize`,`size`,`nickname`,`imgUrl`,`shortVideoUrl`,`preview`,`worksTags`,`face`,`flag`,`isLike`,`voice`,`saveTime`,`duration`,`praise`,`transmit`,`width`,`height`,`logType`,`logAdditional`,`MD5`,`userId`,`roration`,`videoDecodeUrl`,`greenScreen`,`feihuoIsVip`,`feihuoPrice`,`feihuoIsCost`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoVO value) {
        // tableId is a boxed Long, so a VideoVO that has not yet been saved can carry null here
        // and is bound as SQL NULL; all other columns get their value from the database default
        // only if the caller leaves them null as well.
        if (value.getTableId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTableId());
        }
        if (value.getRsid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRsid());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        if (value.getWorksName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWorksName());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoUrl());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverUrl());
        }
        final int _tmp;
        // SQLite has no boolean type, so permission is stored as 1 for true and 0 for false; the
        // readers turn any nonzero integer back into true.
        _tmp = value.isPermission() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getTitleName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitleName());
        }
        if (value.getWorksClassify() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWorksClassify());
        }
        // Primitive fields cannot be null, so they are bound directly with no null branch; the int
        // getters widen to long for bindLong, for example a status of 3 is stored as the integer
        // 3.
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getFileSize());
        stmt.bindLong(12, value.getDownsSize());
        stmt.bindLong(13, value.getSize());
        if (value.getNickname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNickname());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImgUrl());
        }
        if (value.getShortVideoUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShortVideoUrl());
        }
        // preview is a primitive like status and is bound without a null check, so an unset value
        // is stored as 0 rather than NULL.
        stmt.bindLong(17, value.getPreview());
        if (value.getWorksTags() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWorksTags());
        }
        if (value.getFace() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFace());
        }
        // Positions 20 to 29 are all primitive numbers bound in a fixed order; swapping two of
        // these lines would silently store, for example, width in the height column with no error,
        // since both bind as integers.
        stmt.bindLong(20, value.getFlag());
        stmt.bindLong(21, value.getIsLike());
        stmt.bindLong(22, value.getVoice());
        stmt.bindLong(23, value.getSaveTime());
        stmt.bindLong(24, value.getDuration());
        stmt.bindLong(25, value.getPraise());
        stmt.bindLong(26, value.getTransmit());
        stmt.bindLong(27, value.getWidth());
        stmt.bindLong(28, value.getHeight());
        stmt.bindLong(29, value.getLogType());
        if (value.getLogAdditional() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLogAdditional());
        }
        if (value.getMD5() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMD5());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUserId());
        }
        // Both roration and greenScreen are primitives and always get a concrete integer, never
        // NULL, which the readers rely on when they read them without an isNull check.
        stmt.bindLong(33, value.getRoration());
        if (value.getVideoDecodeUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getVideoDecodeUrl());
        }
        stmt.bindLong(35, value.getGreenScreen());
        stmt.bindLong(36, value.getFeihuoIsVip());
        // feihuoPrice is bound as a double and later read with getFloat, so the float value is
        // widened on write and narrowed on read; 0.1f becomes the double 0.10000000149011612 in
        // storage and narrows back to exactly 0.1f, so a float survives the round trip unchanged.
        stmt.bindDouble(37, value.getFeihuoPrice());
        stmt.bindLong(38, value.getFeihuoIsCost());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<VideoVO>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is used, so two VideoVO objects with the same tableId delete the
        // same row whatever their other fields hold.
        return "DELETE FROM `VideoTable` WHERE `tableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoVO value) {
        // SQL's equality never matches NULL, so a VideoVO whose tableId is null binds NULL here
        // and the DELETE removes no rows rather than throwing.
        if (value.getTableId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTableId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<VideoVO>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes all 38 columns, tableId included, and the extra 39th placeholder
        // after WHERE selects the row; OR ABORT makes a constraint conflict throw and roll back
        // the enclosing transaction.
        return "UPDATE OR ABORT `VideoTable` SET `tableId` = ?,`rsid` = ?,`createTime` = ?,`worksName` = ?,`videoUrl` = ?,`coverUrl` = ?,`permission` = ?,`titleName` = ?,`worksClassify` = ?,`status` = ?,`fileSize` = ?,`downsSize` = ?,`size` = ?,`nickname` = ?,`imgUrl` = ?,`shortVideoUrl` = ?,`preview` = ?,`worksTags` = ?,`face` = ?,`flag` = ?,`isLike` = ?,`voice` = ?,`saveTime` = ?,`duration` = ?,`praise` = ?,`transmit` = ?,`width` = ?,`height` = ?,`logType` = ?,`logAdditional` = ?,`MD5` = ?,`userId` = ?,`roration` = ?,`videoDecodeUrl` = ?,`greenScreen` = ?,`feihuoIsVip` = ?,`feihuoPrice` = ?,`feihuoIsCost` = ? WHERE `tableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoVO value) {
        // Positions 1 to 38 repeat the insert binding exactly, so the two bind methods must be
        // kept in step whenever a column changes.
        if (value.getTableId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTableId());
        }
        if (value.getRsid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRsid());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        if (value.getWorksName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWorksName());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoUrl());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverUrl());
        }
        final int _tmp;
        _tmp = value.isPermission() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getTitleName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitleName());
        }
        if (value.getWorksClassify() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWorksClassify());
        }
        // As in the insert binding, the primitive fields go straight to bindLong; a zero here is
        // written as 0, not NULL, so the update can never clear these columns to NULL.
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getFileSize());
        stmt.bindLong(12, value.getDownsSize());
        stmt.bindLong(13, value.getSize());
        if (value.getNickname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNickname());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImgUrl());
        }
        if (value.getShortVideoUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShortVideoUrl());
        }
        stmt.bindLong(17, value.getPreview());
        if (value.getWorksTags() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWorksTags());
        }
        if (value.getFace() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFace());
        }
        stmt.bindLong(20, value.getFlag());
        stmt.bindLong(21, value.getIsLike());
        stmt.bindLong(22, value.getVoice());
        stmt.bindLong(23, value.getSaveTime());
        stmt.bindLong(24, value.getDuration());
        stmt.bindLong(25, value.getPraise());
        stmt.bindLong(26, value.getTransmit());
        stmt.bindLong(27, value.getWidth());
        stmt.bindLong(28, value.getHeight());
        stmt.bindLong(29, value.getLogType());
        if (value.getLogAdditional() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLogAdditional());
        }
        if (value.getMD5() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMD5());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUserId());
        }
        stmt.bindLong(33, value.getRoration());
        if (value.getVideoDecodeUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getVideoDecodeUrl());
        }
        stmt.bindLong(35, value.getGreenScreen());
        stmt.bindLong(36, value.getFeihuoIsVip());
        // Same float-to-double widening as the insert, so an updated price reads back identical to
        // the float that was set.
        stmt.bindDouble(37, value.getFeihuoPrice());
        stmt.bindLong(38, value.getFeihuoIsCost());
        // The WHERE key reuses tableId, so SET tableId and WHERE tableId always carry the same
        // value; for tableId 5 the statement runs SET tableId = 5 and so on WHERE tableId = 5,
        // leaving the key unchanged. A null tableId binds NULL, which matches no row, so the
        // update changes nothing.
        if (value.getTableId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getTableId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of VideoTable is removed; the statement has no parameters,
        // which is why deleteAll binds nothing before running it.
        final String _query = "delete FROM VideoTable";
        return _query;
      }
    };
  }

  @Override
  public void delete(final VideoVO videoVO) {
    // Room's check that this blocking call is not made from inside a suspending transaction on the
    // current thread; it runs before beginTransaction so a misuse throws before any transaction is
    // opened.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds the VideoVO into the shared DELETE and runs it, returning the number of
      // removed rows, which this method discards. If it throws, setTransactionSuccessful is
      // skipped and the finally block's endTransaction rolls the work back.
      deleteAdapter.handle(videoVO);
      db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached; on any exception it
      // rolls back, and running it in finally means the transaction is closed on every path.
      db.endTransaction();
    }
  }

  @Override
  public void update(final VideoVO videoVO) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the full-row UPDATE for this VideoVO; zero matched rows, for a null or unknown
      // tableId, is not treated as an error and still commits.
      updateAdapter.handle(videoVO);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<VideoVO> videoVOList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows are inserted inside one transaction, so if the third of five VideoVO objects hits
      // a constraint conflict, the exception leaves setTransactionSuccessful unreached and the
      // first two inserts are rolled back too. An empty list inserts nothing and commits an empty
      // transaction.
      insertAdapter.insert(videoVOList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final VideoVO videoVO) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned to the new row; the value is captured before commit but
      // only handed back after the finally block closes the transaction, and a thrown conflict
      // means no id is returned at all.
      long _result = insertAdapter.insertAndReturnId(videoVO);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and given back in the finally
    // block after it closes, so a second caller reusing the holder never sees it while this call
    // still runs it.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      // Returns the count of deleted rows, which is ignored; on an empty table it deletes zero
      // rows and still commits.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release follows endTransaction so the statement is returned to the holder only after its
      // transaction has been committed or rolled back.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<VideoVO> getAll() {
    // Reads every row with no ORDER BY, so the list order is whatever SQLite returns and callers
    // should not depend on it.
    final String _sql = "SELECT * FROM VideoTable";
    // Takes a pooled query object sized for zero bind arguments; it must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The cursor is opened on the calling thread with no cancellation signal and without copying
    // it to memory first, so the rows are read directly from the live cursor while it stays open.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are located by name rather than by position, so the order in which SELECT *
      // returns them does not matter. A missing column throws here, before any row is built, and
      // any column added to the table is simply not mapped.
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfRsid = CursorUtil.getColumnIndexOrThrow(_cursor, "rsid");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfWorksName = CursorUtil.getColumnIndexOrThrow(_cursor, "worksName");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
      final int _cursorIndexOfWorksClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "worksClassify");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownsSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downsSize");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfShortVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shortVideoUrl");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfWorksTags = CursorUtil.getColumnIndexOrThrow(_cursor, "worksTags");
      final int _cursorIndexOfFace = CursorUtil.getColumnIndexOrThrow(_cursor, "face");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPraise = CursorUtil.getColumnIndexOrThrow(_cursor, "praise");
      final int _cursorIndexOfTransmit = CursorUtil.getColumnIndexOrThrow(_cursor, "transmit");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
      final int _cursorIndexOfLogAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "logAdditional");
      final int _cursorIndexOfMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MD5");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRoration = CursorUtil.getColumnIndexOrThrow(_cursor, "roration");
      final int _cursorIndexOfVideoDecodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDecodeUrl");
      final int _cursorIndexOfGreenScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "greenScreen");
      final int _cursorIndexOfFeihuoIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "feihuoIsVip");
      final int _cursorIndexOfFeihuoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "feihuoPrice");
      final int _cursorIndexOfFeihuoIsCost = CursorUtil.getColumnIndexOrThrow(_cursor, "feihuoIsCost");
      // getCount presizes the list to the row count; an empty table gives an empty list rather
      // than null, and the loop below simply does not run.
      final List<VideoVO> _result = new ArrayList<VideoVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoVO _item;
        _item = new VideoVO();
        final Long _tmpTableId;
        // tableId is read as a boxed Long so a NULL in the column stays null instead of turning
        // into 0; every String column below follows the same isNull check for the same reason.
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmpTableId = null;
        } else {
          _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        }
        _item.setTableId(_tmpTableId);
        final String _tmpRsid;
        if (_cursor.isNull(_cursorIndexOfRsid)) {
          _tmpRsid = null;
        } else {
          _tmpRsid = _cursor.getString(_cursorIndexOfRsid);
        }
        _item.setRsid(_tmpRsid);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpWorksName;
        if (_cursor.isNull(_cursorIndexOfWorksName)) {
          _tmpWorksName = null;
        } else {
          _tmpWorksName = _cursor.getString(_cursorIndexOfWorksName);
        }
        _item.setWorksName(_tmpWorksName);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
        final boolean _tmpPermission;
        final int _tmp;
        // Reads the stored 0 or 1 back into a boolean; any nonzero value, for example 2, becomes
        // true, and a NULL reads as 0 through the cursor and becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfPermission);
        _tmpPermission = _tmp != 0;
        _item.setPermission(_tmpPermission);
        final String _tmpTitleName;
        if (_cursor.isNull(_cursorIndexOfTitleName)) {
          _tmpTitleName = null;
        } else {
          _tmpTitleName = _cursor.getString(_cursorIndexOfTitleName);
        }
        _item.setTitleName(_tmpTitleName);
        final String _tmpWorksClassify;
        if (_cursor.isNull(_cursorIndexOfWorksClassify)) {
          _tmpWorksClassify = null;
        } else {
          _tmpWorksClassify = _cursor.getString(_cursorIndexOfWorksClassify);
        }
        _item.setWorksClassify(_tmpWorksClassify);
        final int _tmpStatus;
        // Primitive columns are read with no isNull check; Android's SQLite cursor returns 0 for a
        // NULL in these calls, so a NULL status is mapped to 0 and cannot be told apart from a
        // stored 0.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpDownsSize;
        _tmpDownsSize = _cursor.getLong(_cursorIndexOfDownsSize);
        _item.setDownsSize(_tmpDownsSize);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpShortVideoUrl;
        if (_cursor.isNull(_cursorIndexOfShortVideoUrl)) {
          _tmpShortVideoUrl = null;
        } else {
          _tmpShortVideoUrl = _cursor.getString(_cursorIndexOfShortVideoUrl);
        }
        _item.setShortVideoUrl(_tmpShortVideoUrl);
        final int _tmpPreview;
        _tmpPreview = _cursor.getInt(_cursorIndexOfPreview);
        _item.setPreview(_tmpPreview);
        final String _tmpWorksTags;
        if (_cursor.isNull(_cursorIndexOfWorksTags)) {
          _tmpWorksTags = null;
        } else {
          _tmpWorksTags = _cursor.getString(_cursorIndexOfWorksTags);
        }
        _item.setWorksTags(_tmpWorksTags);
        final String _tmpFace;
        if (_cursor.isNull(_cursorIndexOfFace)) {
          _tmpFace = null;
        } else {
          _tmpFace = _cursor.getString(_cursorIndexOfFace);
        }
        _item.setFace(_tmpFace);
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        _item.setFlag(_tmpFlag);
        final int _tmpIsLike;
        _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
        _item.setIsLike(_tmpIsLike);
        final int _tmpVoice;
        _tmpVoice = _cursor.getInt(_cursorIndexOfVoice);
        _item.setVoice(_tmpVoice);
        final long _tmpSaveTime;
        _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _item.setSaveTime(_tmpSaveTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpPraise;
        _tmpPraise = _cursor.getInt(_cursorIndexOfPraise);
        _item.setPraise(_tmpPraise);
        final int _tmpTransmit;
        _tmpTransmit = _cursor.getInt(_cursorIndexOfTransmit);
        _item.setTransmit(_tmpTransmit);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final int _tmpLogType;
        _tmpLogType = _cursor.getInt(_cursorIndexOfLogType);
        _item.setLogType(_tmpLogType);
        final String _tmpLogAdditional;
        if (_cursor.isNull(_cursorIndexOfLogAdditional)) {
          _tmpLogAdditional = null;
        } else {
          _tmpLogAdditional = _cursor.getString(_cursorIndexOfLogAdditional);
        }
        _item.setLogAdditional(_tmpLogAdditional);
        final String _tmpMD5;
        if (_cursor.isNull(_cursorIndexOfMD5)) {
          _tmpMD5 = null;
        } else {
          _tmpMD5 = _cursor.getString(_cursorIndexOfMD5);
        }
        _item.setMD5(_tmpMD5);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final int _tmpRoration;
        _tmpRoration = _cursor.getInt(_cursorIndexOfRoration);
        _item.setRoration(_tmpRoration);
        final String _tmpVideoDecodeUrl;
        if (_cursor.isNull(_cursorIndexOfVideoDecodeUrl)) {
          _tmpVideoDecodeUrl = null;
        } else {
          _tmpVideoDecodeUrl = _cursor.getString(_cursorIndexOfVideoDecodeUrl);
        }
        _item.setVideoDecodeUrl(_tmpVideoDecodeUrl);
        final int _tmpGreenScreen;
        _tmpGreenScreen = _cursor.getInt(_cursorIndexOfGreenScreen);
        _item.setGreenScreen(_tmpGreenScreen);
        final int _tmpFeihuoIsVip;
        _tmpFeihuoIsVip = _cursor.getInt(_cursorIndexOfFeihuoIsVip);
        _item.setFeihuoIsVip(_tmpFeihuoIsVip);
        final float _tmpFeihuoPrice;
        // Reads the price at float precision to match the float setter; a value that only a double
        // can hold would lose digits here.
        _tmpFeihuoPrice = _cursor.getFloat(_cursorIndexOfFeihuoPrice);
        _item.setFeihuoPrice(_tmpFeihuoPrice);
        final int _tmpFeihuoIsCost;
        _tmpFeihuoIsCost = _cursor.getInt(_cursorIndexOfFeihuoIsCost);
        _item.setFeihuoIsCost(_tmpFeihuoIsCost);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is returned to the pool, and both run in
      // finally so an exception thrown during mapping still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VideoVO getByRsid(final String rsid) {
    // LIMIT 1 stops the scan at the first match; with no ORDER BY, when several rows share an
    // rsid, which one is returned is not fixed.
    final String _sql = "SELECT * FROM VideoTable where rsid=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rsid is bound as NULL, and rsid = NULL never matches in SQL, so this method always
    // returns null for a null argument, even when rows with a NULL rsid exist.
    if (rsid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rsid);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The same by-name lookup as getAll, done even when no row matches, so a schema missing a
      // column throws here rather than returning null.
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfRsid = CursorUtil.getColumnIndexOrThrow(_cursor, "rsid");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfWorksName = CursorUtil.getColumnIndexOrThrow(_cursor, "worksName");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
      final int _cursorIndexOfWorksClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "worksClassify");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownsSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downsSize");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfShortVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shortVideoUrl");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfWorksTags = CursorUtil.getColumnIndexOrThrow(_cursor, "worksTags");
      final int _cursorIndexOfFace = CursorUtil.getColumnIndexOrThrow(_cursor, "face");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPraise = CursorUtil.getColumnIndexOrThrow(_cursor, "praise");
      final int _cursorIndexOfTransmit = CursorUtil.getColumnIndexOrThrow(_cursor, "transmit");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
      final int _cursorIndexOfLogAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "logAdditional");
      final int _cursorIndexOfMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MD5");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRoration = CursorUtil.getColumnIndexOrThrow(_cursor, "roration");
      final int _cursorIndexOfVideoDecodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDecodeUrl");
      final int _cursorIndexOfGreenScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "greenScreen");
      final int _cursorIndexOfFeihuoIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "feihuoIsVip");
      final int _cursorIndexOfFeihuoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "feihuoPrice");
      final int _cursorIndexOfFeihuoIsCost = CursorUtil.getColumnIndexOrThrow(_cursor, "feihuoIsCost");
      final VideoVO _result;
      // moveToFirst is false when no row matched, which is the only path to the null result;
      // callers must check for null before using the return value.
      if(_cursor.moveToFirst()) {
        _result = new VideoVO();
        final Long _tmpTableId;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmpTableId = null;
        } else {
          _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        }
        // Each field is copied exactly as in getAll, so a VideoVO from this method equals the
        // matching entry from getAll for the same stored row.
        _result.setTableId(_tmpTableId);
        final String _tmpRsid;
        if (_cursor.isNull(_cursorIndexOfRsid)) {
          _tmpRsid = null;
        } else {
          _tmpRsid = _cursor.getString(_cursorIndexOfRsid);
        }
        _result.setRsid(_tmpRsid);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpWorksName;
        if (_cursor.isNull(_cursorIndexOfWorksName)) {
          _tmpWorksName = null;
        } else {
          _tmpWorksName = _cursor.getString(_cursorIndexOfWorksName);
        }
        _result.setWorksName(_tmpWorksName);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _result.setCoverUrl(_tmpCoverUrl);
        final boolean _tmpPermission;
        final int _tmp;
        // The boolean rule is the same as in getAll: 0 or NULL gives false and any other integer
        // gives true.
        _tmp = _cursor.getInt(_cursorIndexOfPermission);
        _tmpPermission = _tmp != 0;
        _result.setPermission(_tmpPermission);
        final String _tmpTitleName;
        if (_cursor.isNull(_cursorIndexOfTitleName)) {
          _tmpTitleName = null;
        } else {
          _tmpTitleName = _cursor.getString(_cursorIndexOfTitleName);
        }
        _result.setTitleName(_tmpTitleName);
        final String _tmpWorksClassify;
        if (_cursor.isNull(_cursorIndexOfWorksClassify)) {
          _tmpWorksClassify = null;
        } else {
          _tmpWorksClassify = _cursor.getString(_cursorIndexOfWorksClassify);
        }
        _result.setWorksClassify(_tmpWorksClassify);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final long _tmpDownsSize;
        _tmpDownsSize = _cursor.getLong(_cursorIndexOfDownsSize);
        _result.setDownsSize(_tmpDownsSize);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmpNickname);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _result.setImgUrl(_tmpImgUrl);
        final String _tmpShortVideoUrl;
        if (_cursor.isNull(_cursorIndexOfShortVideoUrl)) {
          _tmpShortVideoUrl = null;
        } else {
          _tmpShortVideoUrl = _cursor.getString(_cursorIndexOfShortVideoUrl);
        }
        _result.setShortVideoUrl(_tmpShortVideoUrl);
        final int _tmpPreview;
        _tmpPreview = _cursor.getInt(_cursorIndexOfPreview);
        _result.setPreview(_tmpPreview);
        final String _tmpWorksTags;
        if (_cursor.isNull(_cursorIndexOfWorksTags)) {
          _tmpWorksTags = null;
        } else {
          _tmpWorksTags = _cursor.getString(_cursorIndexOfWorksTags);
        }
        _result.setWorksTags(_tmpWorksTags);
        final String _tmpFace;
        if (_cursor.isNull(_cursorIndexOfFace)) {
          _tmpFace = null;
        } else {
          _tmpFace = _cursor.getString(_cursorIndexOfFace);
        }
        _result.setFace(_tmpFace);
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        _result.setFlag(_tmpFlag);
        final int _tmpIsLike;
        _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
        _result.setIsLike(_tmpIsLike);
        final int _tmpVoice;
        _tmpVoice = _cursor.getInt(_cursorIndexOfVoice);
        _result.setVoice(_tmpVoice);
        final long _tmpSaveTime;
        _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _result.setSaveTime(_tmpSaveTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpPraise;
        _tmpPraise = _cursor.getInt(_cursorIndexOfPraise);
        _result.setPraise(_tmpPraise);
        final int _tmpTransmit;
        _tmpTransmit = _cursor.getInt(_cursorIndexOfTransmit);
        _result.setTransmit(_tmpTransmit);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final int _tmpLogType;
        _tmpLogType = _cursor.getInt(_cursorIndexOfLogType);
        _result.setLogType(_tmpLogType);
        final String _tmpLogAdditional;
        if (_cursor.isNull(_cursorIndexOfLogAdditional)) {
          _tmpLogAdditional = null;
        } else {
          _tmpLogAdditional = _cursor.getString(_cursorIndexOfLogAdditional);
        }
        _result.setLogAdditional(_tmpLogAdditional);
        final String _tmpMD5;
        if (_cursor.isNull(_cursorIndexOfMD5)) {
          _tmpMD5 = null;
        } else {
          _tmpMD5 = _cursor.getString(_cursorIndexOfMD5);
        }
        _result.setMD5(_tmpMD5);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final int _tmpRoration;
        _tmpRoration = _cursor.getInt(_cursorIndexOfRoration);
        _result.setRoration(_tmpRoration);
        final String _tmpVideoDecodeUrl;
        if (_cursor.isNull(_cursorIndexOfVideoDecodeUrl)) {
          _tmpVideoDecodeUrl = null;
        } else {
          _tmpVideoDecodeUrl = _cursor.getString(_cursorIndexOfVideoDecodeUrl);
        }
        _result.setVideoDecodeUrl(_tmpVideoDecodeUrl);
        final int _tmpGreenScreen;
        _tmpGreenScreen = _cursor.getInt(_cursorIndexOfGreenScreen);
        _result.setGreenScreen(_tmpGreenScreen);
        final int _tmpFeihuoIsVip;
        _tmpFeihuoIsVip = _cursor.getInt(_cursorIndexOfFeihuoIsVip);
        _result.setFeihuoIsVip(_tmpFeihuoIsVip);
        final float _tmpFeihuoPrice;
        _tmpFeihuoPrice = _cursor.getFloat(_cursorIndexOfFeihuoPrice);
        _result.setFeihuoPrice(_tmpFeihuoPrice);
        final int _tmpFeihuoIsCost;
        _tmpFeihuoIsCost = _cursor.getInt(_cursorIndexOfFeihuoIsCost);
        _result.setFeihuoIsCost(_tmpFeihuoIsCost);
      } else {
        // No matching row gives null rather than an empty VideoVO, so callers cannot mistake an
        // absent row for one whose fields are all default values.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and the not-found paths, and the cursor is closed before
      // the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<VideoVO>> observeAll() {
    final String _sql = "SELECT * FROM VideoTable";
    // Unlike the other reads, the pooled query here is acquired once and reused on every rerun of
    // the callable, so it cannot be released in a finally block at the end of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker watches the single table VideoTable; whenever a write commits to
    // it while the LiveData has active observers, the callable below runs again on a background
    // executor and posts a new list. The false argument means the query is not wrapped in a
    // transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"VideoTable"}, false, new Callable<List<VideoVO>>() {
      @Override
      public List<VideoVO> call() throws Exception {
        // No assertNotSuspendingTransaction call here, because Room runs this callable on its own
        // executor rather than on the caller's thread; a fresh cursor is opened for each rerun.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up again on every rerun, so each refresh works from its
          // own cursor and a missing column makes that refresh throw.
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfRsid = CursorUtil.getColumnIndexOrThrow(_cursor, "rsid");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfWorksName = CursorUtil.getColumnIndexOrThrow(_cursor, "worksName");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
          final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
          final int _cursorIndexOfWorksClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "worksClassify");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfDownsSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downsSize");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfShortVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shortVideoUrl");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfWorksTags = CursorUtil.getColumnIndexOrThrow(_cursor, "worksTags");
          final int _cursorIndexOfFace = CursorUtil.getColumnIndexOrThrow(_cursor, "face");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
          final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
          final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPraise = CursorUtil.getColumnIndexOrThrow(_cursor, "praise");
          final int _cursorIndexOfTransmit = CursorUtil.getColumnIndexOrThrow(_cursor, "transmit");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
          final int _cursorIndexOfLogAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "logAdditional");
          final int _cursorIndexOfMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MD5");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRoration = CursorUtil.getColumnIndexOrThrow(_cursor, "roration");
          final int _cursorIndexOfVideoDecodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDecodeUrl");
          final int _cursorIndexOfGreenScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "greenScreen");
          final int _cursorIndexOfFeihuoIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "feihuoIsVip");
          final int _cursorIndexOfFeihuoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "feihuoPrice");
          final int _cursorIndexOfFeihuoIsCost = CursorUtil.getColumnIndexOrThrow(_cursor, "feihuoIsCost");
          // Every rerun builds a new list of new VideoVO objects, so an observer receives a
          // separate list on each change rather than an update to the list it already holds.
          final List<VideoVO> _result = new ArrayList<VideoVO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoVO _item;
            _item = new VideoVO();
            final Long _tmpTableId;
            if (_cursor.isNull(_cursorIndexOfTableId)) {
              _tmpTableId = null;
            } else {
              _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
            }
            _item.setTableId(_tmpTableId);
            final String _tmpRsid;
            if (_cursor.isNull(_cursorIndexOfRsid)) {
              _tmpRsid = null;
            } else {
              _tmpRsid = _cursor.getString(_cursorIndexOfRsid);
            }
            _item.setRsid(_tmpRsid);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpWorksName;
            if (_cursor.isNull(_cursorIndexOfWorksName)) {
              _tmpWorksName = null;
            } else {
              _tmpWorksName = _cursor.getString(_cursorIndexOfWorksName);
            }
            _item.setWorksName(_tmpWorksName);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _item.setVideoUrl(_tmpVideoUrl);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _item.setCoverUrl(_tmpCoverUrl);
            final boolean _tmpPermission;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPermission);
            // Same integer-to-boolean rule as the other readers, so observed and queried lists
            // agree on permission for the same stored row.
            _tmpPermission = _tmp != 0;
            _item.setPermission(_tmpPermission);
            final String _tmpTitleName;
            if (_cursor.isNull(_cursorIndexOfTitleName)) {
              _tmpTitleName = null;
            } else {
              _tmpTitleName = _cursor.getString(_cursorIndexOfTitleName);
            }
            _item.setTitleName(_tmpTitleName);
            final String _tmpWorksClassify;
            if (_cursor.isNull(_cursorIndexOfWorksClassify)) {
              _tmpWorksClassify = null;
            } else {
              _tmpWorksClassify = _cursor.getString(_cursorIndexOfWorksClassify);
            }
            _item.setWorksClassify(_tmpWorksClassify);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final long _tmpDownsSize;
            _tmpDownsSize = _cursor.getLong(_cursorIndexOfDownsSize);
            _item.setDownsSize(_tmpDownsSize);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _item.setNickname(_tmpNickname);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpShortVideoUrl;
            if (_cursor.isNull(_cursorIndexOfShortVideoUrl)) {
              _tmpShortVideoUrl = null;
            } else {
              _tmpShortVideoUrl = _cursor.getString(_cursorIndexOfShortVideoUrl);
            }
            _item.setShortVideoUrl(_tmpShortVideoUrl);
            final int _tmpPreview;
            _tmpPreview = _cursor.getInt(_cursorIndexOfPreview);
            _item.setPreview(_tmpPreview);
            final String _tmpWorksTags;
            if (_cursor.isNull(_cursorIndexOfWorksTags)) {
              _tmpWorksTags = null;
            } else {
              _tmpWorksTags = _cursor.getString(_cursorIndexOfWorksTags);
            }
            _item.setWorksTags(_tmpWorksTags);
            final String _tmpFace;
            if (_cursor.isNull(_cursorIndexOfFace)) {
              _tmpFace = null;
            } else {
              _tmpFace = _cursor.getString(_cursorIndexOfFace);
            }
            _item.setFace(_tmpFace);
            final int _tmpFlag;
            _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
            _item.setFlag(_tmpFlag);
            final int _tmpIsLike;
            _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
            _item.setIsLike(_tmpIsLike);
            final int _tmpVoice;
            _tmpVoice = _cursor.getInt(_cursorIndexOfVoice);
            _item.setVoice(_tmpVoice);
            final long _tmpSaveTime;
            _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
            _item.setSaveTime(_tmpSaveTime);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpPraise;
            _tmpPraise = _cursor.getInt(_cursorIndexOfPraise);
            _item.setPraise(_tmpPraise);
            final int _tmpTransmit;
            _tmpTransmit = _cursor.getInt(_cursorIndexOfTransmit);
            _item.setTransmit(_tmpTransmit);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final int _tmpLogType;
            _tmpLogType = _cursor.getInt(_cursorIndexOfLogType);
            _item.setLogType(_tmpLogType);
            final String _tmpLogAdditional;
            if (_cursor.isNull(_cursorIndexOfLogAdditional)) {
              _tmpLogAdditional = null;
            } else {
              _tmpLogAdditional = _cursor.getString(_cursorIndexOfLogAdditional);
            }
            _item.setLogAdditional(_tmpLogAdditional);
            final String _tmpMD5;
            if (_cursor.isNull(_cursorIndexOfMD5)) {
              _tmpMD5 = null;
            } else {
              _tmpMD5 = _cursor.getString(_cursorIndexOfMD5);
            }
            _item.setMD5(_tmpMD5);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final int _tmpRoration;
            _tmpRoration = _cursor.getInt(_cursorIndexOfRoration);
            _item.setRoration(_tmpRoration);
            final String _tmpVideoDecodeUrl;
            if (_cursor.isNull(_cursorIndexOfVideoDecodeUrl)) {
              _tmpVideoDecodeUrl = null;
            } else {
              _tmpVideoDecodeUrl = _cursor.getString(_cursorIndexOfVideoDecodeUrl);
            }
            _item.setVideoDecodeUrl(_tmpVideoDecodeUrl);
            final int _tmpGreenScreen;
            _tmpGreenScreen = _cursor.getInt(_cursorIndexOfGreenScreen);
            _item.setGreenScreen(_tmpGreenScreen);
            final int _tmpFeihuoIsVip;
            _tmpFeihuoIsVip = _cursor.getInt(_cursorIndexOfFeihuoIsVip);
            _item.setFeihuoIsVip(_tmpFeihuoIsVip);
            final float _tmpFeihuoPrice;
            // Float read as in getAll, so a price seen through this LiveData matches the value
            // getAll returns for the same row.
            _tmpFeihuoPrice = _cursor.getFloat(_cursorIndexOfFeihuoPrice);
            _item.setFeihuoPrice(_tmpFeihuoPrice);
            final int _tmpFeihuoIsCost;
            _tmpFeihuoIsCost = _cursor.getInt(_cursorIndexOfFeihuoIsCost);
            _item.setFeihuoIsCost(_tmpFeihuoIsCost);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the shared query object stays held so the
          // next invalidation can reuse it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query goes back to the pool only when the garbage collector finalizes this
        // callable, that is after the LiveData and its callable are no longer referenced, not at
        // any fixed point in time.
        _statement.release();
      }
    });
  }

  @Override
  public List<VideoVO> getVideoList() {
    // Runs the same full-table SELECT as getAll with the same row mapping, so for the same table
    // state both return lists with equal contents in the same cursor order.
    final String _sql = "SELECT * FROM VideoTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as in getAll: this call reads on the caller's thread and throws if that thread is
    // inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // Opened without a cancellation signal, so once started the read runs to the end of the table
    // and cannot be stopped partway.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The name lookups happen once per call, before the loop, so their cost does not grow with
      // the number of rows.
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfRsid = CursorUtil.getColumnIndexOrThrow(_cursor, "rsid");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfWorksName = CursorUtil.getColumnIndexOrThrow(_cursor, "worksName");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
      final int _cursorIndexOfWorksClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "worksClassify");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownsSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downsSize");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfShortVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shortVideoUrl");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfWorksTags = CursorUtil.getColumnIndexOrThrow(_cursor, "worksTags");
      final int _cursorIndexOfFace = CursorUtil.getColumnIndexOrThrow(_cursor, "face");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPraise = CursorUtil.getColumnIndexOrThrow(_cursor, "praise");
      final int _cursorIndexOfTransmit = CursorUtil.getColumnIndexOrThrow(_cursor, "transmit");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
      final int _cursorIndexOfLogAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "logAdditional");
      final int _cursorIndexOfMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MD5");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRoration = CursorUtil.getColumnIndexOrThrow(_cursor, "roration");
      final int _cursorIndexOfVideoDecodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDecodeUrl");
      final int _cursorIndexOfGreenScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "greenScreen");
      final int _cursorIndexOfFeihuoIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "feihuoIsVip");
      final int _cursorIndexOfFeihuoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "feihuoPrice");
      final int _cursorIndexOfFeihuoIsCost = CursorUtil.getColumnIndexOrThrow(_cursor, "feihuoIsCost");
      // Presized from the cursor's row count; an empty table yields an empty, non-null list.
      final List<VideoVO> _result = new ArrayList<VideoVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoVO _item;
        _item = new VideoVO();
        final Long _tmpTableId;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmpTableId = null;
        } else {
          _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        }
        _item.setTableId(_tmpTableId);
        final String _tmpRsid;
        if (_cursor.isNull(_cursorIndexOfRsid)) {
          _tmpRsid = null;
        } else {
          _tmpRsid = _cursor.getString(_cursorIndexOfRsid);
        }
        _item.setRsid(_tmpRsid);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpWorksName;
        if (_cursor.isNull(_cursorIndexOfWorksName)) {
          _tmpWorksName = null;
        } else {
          _tmpWorksName = _cursor.getString(_cursorIndexOfWorksName);
        }
        _item.setWorksName(_tmpWorksName);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
        final boolean _tmpPermission;
        final int _tmp;
        // The stored 0 or 1 becomes false or true, with any nonzero value read as true, as in the
        // other readers.
        _tmp = _cursor.getInt(_cursorIndexOfPermission);
        _tmpPermission = _tmp != 0;
        _item.setPermission(_tmpPermission);
        final String _tmpTitleName;
        if (_cursor.isNull(_cursorIndexOfTitleName)) {
          _tmpTitleName = null;
        } else {
          _tmpTitleName = _cursor.getString(_cursorIndexOfTitleName);
        }
        _item.setTitleName(_tmpTitleName);
        final String _tmpWorksClassify;
        if (_cursor.isNull(_cursorIndexOfWorksClassify)) {
          _tmpWorksClassify = null;
        } else {
          _tmpWorksClassify = _cursor.getString(_cursorIndexOfWorksClassify);
        }
        _item.setWorksClassify(_tmpWorksClassify);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpDownsSize;
        _tmpDownsSize = _cursor.getLong(_cursorIndexOfDownsSize);
        _item.setDownsSize(_tmpDownsSize);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpShortVideoUrl;
        if (_cursor.isNull(_cursorIndexOfShortVideoUrl)) {
          _tmpShortVideoUrl = null;
        } else {
          _tmpShortVideoUrl = _cursor.getString(_cursorIndexOfShortVideoUrl);
        }
        _item.setShortVideoUrl(_tmpShortVideoUrl);
        final int _tmpPreview;
        _tmpPreview = _cursor.getInt(_cursorIndexOfPreview);
        _item.setPreview(_tmpPreview);
        final String _tmpWorksTags;
        if (_cursor.isNull(_cursorIndexOfWorksTags)) {
          _tmpWorksTags = null;
        } else {
          _tmpWorksTags = _cursor.getString(_cursorIndexOfWorksTags);
        }
        _item.setWorksTags(_tmpWorksTags);
        final String _tmpFace;
        if (_cursor.isNull(_cursorIndexOfFace)) {
          _tmpFace = null;
        } else {
          _tmpFace = _cursor.getString(_cursorIndexOfFace);
        }
        _item.setFace(_tmpFace);
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        _item.setFlag(_tmpFlag);
        final int _tmpIsLike;
        _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
        _item.setIsLike(_tmpIsLike);
        final int _tmpVoice;
        _tmpVoice = _cursor.getInt(_cursorIndexOfVoice);
        _item.setVoice(_tmpVoice);
        final long _tmpSaveTime;
        _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _item.setSaveTime(_tmpSaveTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpPraise;
        _tmpPraise = _cursor.getInt(_cursorIndexOfPraise);
        _item.setPraise(_tmpPraise);
        final int _tmpTransmit;
        _tmpTransmit = _cursor.getInt(_cursorIndexOfTransmit);
        _item.setTransmit(_tmpTransmit);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final int _tmpLogType;
        _tmpLogType = _cursor.getInt(_cursorIndexOfLogType);
        _item.setLogType(_tmpLogType);
        final String _tmpLogAdditional;
        if (_cursor.isNull(_cursorIndexOfLogAdditional)) {
          _tmpLogAdditional = null;
        } else {
          _tmpLogAdditional = _cursor.getString(_cursorIndexOfLogAdditional);
        }
        _item.setLogAdditional(_tmpLogAdditional);
        final String _tmpMD5;
        if (_cursor.isNull(_cursorIndexOfMD5)) {
          _tmpMD5 = null;
        } else {
          _tmpMD5 = _cursor.getString(_cursorIndexOfMD5);
        }
        _item.setMD5(_tmpMD5);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final int _tmpRoration;
        _tmpRoration = _cursor.getInt(_cursorIndexOfRoration);
        _item.setRoration(_tmpRoration);
        final String _tmpVideoDecodeUrl;
        if (_cursor.isNull(_cursorIndexOfVideoDecodeUrl)) {
          _tmpVideoDecodeUrl = null;
        } else {
          _tmpVideoDecodeUrl = _cursor.getString(_cursorIndexOfVideoDecodeUrl);
        }
        _item.setVideoDecodeUrl(_tmpVideoDecodeUrl);
        final int _tmpGreenScreen;
        _tmpGreenScreen = _cursor.getInt(_cursorIndexOfGreenScreen);
        _item.setGreenScreen(_tmpGreenScreen);
        final int _tmpFeihuoIsVip;
        _tmpFeihuoIsVip = _cursor.getInt(_cursorIndexOfFeihuoIsVip);
        _item.setFeihuoIsVip(_tmpFeihuoIsVip);
        final float _tmpFeihuoPrice;
        _tmpFeihuoPrice = _cursor.getFloat(_cursorIndexOfFeihuoPrice);
        _item.setFeihuoPrice(_tmpFeihuoPrice);
        final int _tmpFeihuoIsCost;
        _tmpFeihuoIsCost = _cursor.getInt(_cursorIndexOfFeihuoIsCost);
        _item.setFeihuoIsCost(_tmpFeihuoIsCost);
        _result.add(_item);
      }
      // The list is returned from inside try, and the finally block still closes the cursor and
      // releases the query before the caller receives it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO depends on no extra classes.
  public static List<Class<?>> getRequiredClasses() {
    // Collections.emptyList returns a shared immutable list, so a caller that tries to add to the
    // result gets an UnsupportedOperationException.
    return Collections.emptyList();
  }
}
