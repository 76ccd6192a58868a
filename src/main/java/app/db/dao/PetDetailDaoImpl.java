/*
 * Stores and reads PetDetailVO records in the PetDetailTable SQLite table through Room, mapping 25
 * object fields to columns by fixed position. The constructor builds an insert adapter, delete and
 * update adapters keyed on tableId, and two reusable statements; each write method runs one of
 * them inside a transaction that commits only if the statement finishes without throwing. The read
 * methods bind an optional id, run a SELECT *, and copy each cursor row into a fresh PetDetailVO,
 * turning SQL NULL into Java null for the object-typed fields. getLiveById keeps its bound query
 * for the life of the returned LiveData and re-runs it whenever the table is written.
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

import com.fq.wallpaper.vo.PetDetailVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every adapter and statement field is created in the constructor against the same db, and every
 * method sends its SQL through that db, so all reads and writes share one connection pool and one
 * set of transaction rules.
 */
public final class PetDetailDaoImpl implements PetDetailDao {
  /**
   * The database all queries and transactions in this class go through; it also supplies the
   * invalidation tracker that makes getLiveById re-query after writes.
   */
  public final RoomDatabase db;

  /**
   * Holds the compiled 25-column INSERT and the code that binds a PetDetailVO into it; only insert
   * uses it.
   */
  public final EntityInsertionAdapter<PetDetailVO> insertAdapter;

  /**
   * Deletes by tableId alone; every other field of the object handed to delete is ignored when
   * choosing the row.
   */
  public final EntityDeletionOrUpdateAdapter<PetDetailVO> deleteAdapter;

  /**
   * Rewrites all 25 columns of the row whose tableId equals the object's tableId; used only by
   * update.
   */
  public final EntityDeletionOrUpdateAdapter<PetDetailVO> updateAdapter;

  /**
   * Reusable UPDATE that touches just size and transNum and matches rows by id rather than by
   * tableId.
   */
  public final SharedSQLiteStatement updateSizeStatement;

  /**
   * Reusable unconditional DELETE that empties the whole table; used only by deleteAll.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Nothing here touches the database: each adapter and statement compiles its SQL from
   * createQuery when first acquired, so an error in one of these query strings shows up on the
   * first call that uses it, not when the object is built.
   */
  public PetDetailDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new EntityInsertionAdapter<PetDetailVO>(db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbering, so bind must write the Nth column's
        // field to index N; adding or moving a column means changing this string and every bind
        // index below together. OR ABORT makes a constraint violation throw and undo this
        // statement, which insert then turns into a rollback of its whole transaction.
        return "INSERT OR ABORT INTO `PetDetailTable` (`tableId`,`id`,`name`,`home`,`sex`,`introduction`,`petImg`,`actionFile`,`actionVersion`,`actionPetId`,`transNum`,`size`,`status`,`sort`,`updateTime`,`createTime`,`petBkOne`,`petBkTwo`,`isGet`,`isLike`,`petImgSmall`,`filePath`,`label`,`price`,`petNickName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetDetailVO value) {
        // tableId is a boxed Long, so a null has to go through bindNull; passing it to bindLong
        // would unbox it and throw a NullPointerException before the row is written.
        if (value.getTableId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTableId());
        }
        // Each nullable string field follows the same two-way choice, because bindString rejects
        // null and SQL NULL must be bound explicitly.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getHome() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHome());
        }
        if (value.getSex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSex());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntroduction());
        }
        if (value.getPetImg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPetImg());
        }
        if (value.getActionFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActionFile());
        }
        if (value.getActionVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActionVersion());
        }
        if (value.getActionPetId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActionPetId());
        }
        // transNum and size are bound with no null check, so their getters must yield a number; a
        // float such as 0.1f widens to the double 0.10000000149011612 and narrows back to 0.1f
        // when the read methods call getFloat.
        stmt.bindDouble(11, value.getTransNum());
        stmt.bindDouble(12, value.getSize());
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getSort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSort());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdateTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateTime());
        }
        if (value.getPetBkOne() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPetBkOne());
        }
        if (value.getPetBkTwo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPetBkTwo());
        }
        // isGet and isLike are bound as integers with no NULL case; a value of 1 is stored as the
        // integer 1 and comes back through getInt unchanged.
        stmt.bindLong(19, value.getIsGet());
        stmt.bindLong(20, value.getIsLike());
        if (value.getPetImgSmall() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPetImgSmall());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFilePath());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLabel());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPrice());
        }
        // Index 25 is the last placeholder; the number of bound indexes must equal the 25 question
        // marks in createQuery, or the statement fails or leaves a column unbound.
        if (value.getPetNickName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPetNickName());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PetDetailVO>(db) {
      @Override
      public String createQuery() {
        // Matching uses =, so an object whose tableId is null binds NULL and, since NULL equals
        // nothing in SQL, deletes no row at all.
        return "DELETE FROM `PetDetailTable` WHERE `tableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetDetailVO value) {
        // Only the key is bound, so the remaining fields of value may be stale or empty without
        // changing which row is removed.
        if (value.getTableId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTableId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PetDetailVO>(db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's 25 columns in the same order and the WHERE clause adds
        // a 26th placeholder for the key; OR ABORT makes a constraint clash throw and undo this
        // statement.
        return "UPDATE OR ABORT `PetDetailTable` SET `tableId` = ?,`id` = ?,`name` = ?,`home` = ?,`sex` = ?,`introduction` = ?,`petImg` = ?,`actionFile` = ?,`actionVersion` = ?,`actionPetId` = ?,`transNum` = ?,`size` = ?,`status` = ?,`sort` = ?,`updateTime` = ?,`createTime` = ?,`petBkOne` = ?,`petBkTwo` = ?,`isGet` = ?,`isLike` = ?,`petImgSmall` = ?,`filePath` = ?,`label` = ?,`price` = ?,`petNickName` = ? WHERE `tableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetDetailVO value) {
        // tableId is written into its own column as well; because the same value also goes to
        // index 26, the matched row's key is set to the value it already has and never changes
        // here.
        if (value.getTableId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTableId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getHome() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHome());
        }
        if (value.getSex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSex());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntroduction());
        }
        if (value.getPetImg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPetImg());
        }
        if (value.getActionFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActionFile());
        }
        if (value.getActionVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActionVersion());
        }
        if (value.getActionPetId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActionPetId());
        }
        stmt.bindDouble(11, value.getTransNum());
        stmt.bindDouble(12, value.getSize());
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getSort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSort());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdateTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateTime());
        }
        if (value.getPetBkOne() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPetBkOne());
        }
        if (value.getPetBkTwo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPetBkTwo());
        }
        // These two integer bindings, like the rest of this method, mirror the insert adapter one
        // for one; if the two bind methods drift apart, insert and update would write different
        // columns for the same field.
        stmt.bindLong(19, value.getIsGet());
        stmt.bindLong(20, value.getIsLike());
        if (value.getPetImgSmall() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPetImgSmall());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFilePath());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLabel());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPrice());
        }
        if (value.getPetNickName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPetNickName());
        }
        // Index 26 feeds the WHERE clause; a null tableId binds NULL there, so the update matches
        // no row and changes nothing without any error.
        if (value.getTableId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getTableId());
        }
      }
    };
    this.updateSizeStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Matches on id, not tableId, so every row sharing that id gets the same size and
        // transNum; a null id binds NULL and matches no row.
        return "UPDATE PetDetailTable SET size=?, transNum=?  WHERE id = ?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes, but only inside deleteAll's transaction, so
        // a failure part way leaves the table as it was.
        return "delete  FROM PetDetailTable";
      }
    };
  }

  @Override
  public long insert(final PetDetailVO petDetailVO) {
    // Room's check that throws if this blocking call is made while a suspending transaction is in
    // progress.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter acquires and releases its shared compiled statement itself, so no cleanup for
      // it is needed here.
      long _result = insertAdapter.insertAndReturnId(petDetailVO);
      // Reached only when insertAndReturnId returned normally; an exception skips this mark and
      // endTransaction then rolls the insert back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, closing the transaction as a commit when the success mark was set and as a
      // rollback otherwise.
      db.endTransaction();
    }
  }

  @Override
  public void delete(final PetDetailVO petDetailVO) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deleteAdapter.handle(petDetailVO);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final PetDetailVO petDetailVO) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handle(petDetailVO);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSizeAndTransNum(final String id, final float size, final float alpha) {
    db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement for this query; it must be given back with
    // release, which the finally block below makes sure of.
    final SupportSQLiteStatement _stmt = updateSizeStatement.acquire();
    int _argIndex = 1;
    // size widens from float to double here, so 1.5f binds as exactly 1.5 while a value such as
    // 0.3f binds as 0.30000001192092896.
    _stmt.bindDouble(_argIndex, size);
    _argIndex = 2;
    // alpha is what fills the transNum column, matching the second placeholder of the shared
    // query.
    _stmt.bindDouble(_argIndex, alpha);
    _argIndex = 3;
    // A null id must take the bindNull path because bindString rejects null; the NULL then matches
    // no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is ignored, so an id with no
      // rows passes silently.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release sits in finally so the shared statement is handed back even when
      // executeUpdateDelete throws.
      updateSizeStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      // The count of deleted rows is ignored, as in updateSizeAndTransNum.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public PetDetailVO getById(final String id) {
    final String _sql = "SELECT * FROM PetDetailTable where id=?";
    // acquire takes a pooled query object sized for one argument; the finally block releases it,
    // so no early return may bypass that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    // The false argument uses the live cursor as is rather than a copy, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the mapping does not depend on the order
      // SELECT * returns; a missing column makes getColumnIndexOrThrow throw before any row is
      // read.
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfPetImg = CursorUtil.getColumnIndexOrThrow(_cursor, "petImg");
      final int _cursorIndexOfActionFile = CursorUtil.getColumnIndexOrThrow(_cursor, "actionFile");
      final int _cursorIndexOfActionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "actionVersion");
      final int _cursorIndexOfActionPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPetId");
      final int _cursorIndexOfTransNum = CursorUtil.getColumnIndexOrThrow(_cursor, "transNum");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPetBkOne = CursorUtil.getColumnIndexOrThrow(_cursor, "petBkOne");
      final int _cursorIndexOfPetBkTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "petBkTwo");
      final int _cursorIndexOfIsGet = CursorUtil.getColumnIndexOrThrow(_cursor, "isGet");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfPetImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "petImgSmall");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPetNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "petNickName");
      final PetDetailVO _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which yields
      // null instead of an empty object.
      if(_cursor.moveToFirst()) {
        _result = new PetDetailVO();
        final Long _tmpTableId;
        // The isNull check keeps SQL NULL as Java null; without it getLong would turn a NULL
        // tableId into 0 and the object would look like it had a real key.
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmpTableId = null;
        } else {
          _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        }
        _result.setTableId(_tmpTableId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpHome;
        if (_cursor.isNull(_cursorIndexOfHome)) {
          _tmpHome = null;
        } else {
          _tmpHome = _cursor.getString(_cursorIndexOfHome);
        }
        _result.setHome(_tmpHome);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _result.setSex(_tmpSex);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _result.setIntroduction(_tmpIntroduction);
        final String _tmpPetImg;
        if (_cursor.isNull(_cursorIndexOfPetImg)) {
          _tmpPetImg = null;
        } else {
          _tmpPetImg = _cursor.getString(_cursorIndexOfPetImg);
        }
        _result.setPetImg(_tmpPetImg);
        final String _tmpActionFile;
        if (_cursor.isNull(_cursorIndexOfActionFile)) {
          _tmpActionFile = null;
        } else {
          _tmpActionFile = _cursor.getString(_cursorIndexOfActionFile);
        }
        _result.setActionFile(_tmpActionFile);
        final String _tmpActionVersion;
        if (_cursor.isNull(_cursorIndexOfActionVersion)) {
          _tmpActionVersion = null;
        } else {
          _tmpActionVersion = _cursor.getString(_cursorIndexOfActionVersion);
        }
        _result.setActionVersion(_tmpActionVersion);
        final String _tmpActionPetId;
        if (_cursor.isNull(_cursorIndexOfActionPetId)) {
          _tmpActionPetId = null;
        } else {
          _tmpActionPetId = _cursor.getString(_cursorIndexOfActionPetId);
        }
        _result.setActionPetId(_tmpActionPetId);
        final float _tmpTransNum;
        // transNum and size are read with no NULL check, so a NULL in either column arrives as 0.
        _tmpTransNum = _cursor.getFloat(_cursorIndexOfTransNum);
        _result.setTransNum(_tmpTransNum);
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpPetBkOne;
        if (_cursor.isNull(_cursorIndexOfPetBkOne)) {
          _tmpPetBkOne = null;
        } else {
          _tmpPetBkOne = _cursor.getString(_cursorIndexOfPetBkOne);
        }
        _result.setPetBkOne(_tmpPetBkOne);
        final String _tmpPetBkTwo;
        if (_cursor.isNull(_cursorIndexOfPetBkTwo)) {
          _tmpPetBkTwo = null;
        } else {
          _tmpPetBkTwo = _cursor.getString(_cursorIndexOfPetBkTwo);
        }
        _result.setPetBkTwo(_tmpPetBkTwo);
        final int _tmpIsGet;
        // isGet and isLike are likewise read without a NULL check, so a NULL in either becomes 0.
        _tmpIsGet = _cursor.getInt(_cursorIndexOfIsGet);
        _result.setIsGet(_tmpIsGet);
        final int _tmpIsLike;
        _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
        _result.setIsLike(_tmpIsLike);
        final String _tmpPetImgSmall;
        if (_cursor.isNull(_cursorIndexOfPetImgSmall)) {
          _tmpPetImgSmall = null;
        } else {
          _tmpPetImgSmall = _cursor.getString(_cursorIndexOfPetImgSmall);
        }
        _result.setPetImgSmall(_tmpPetImgSmall);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFilePath(_tmpFilePath);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final String _tmpPetNickName;
        if (_cursor.isNull(_cursorIndexOfPetNickName)) {
          _tmpPetNickName = null;
        } else {
          _tmpPetNickName = _cursor.getString(_cursorIndexOfPetNickName);
        }
        _result.setPetNickName(_tmpPetNickName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen on every
      // path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PetDetailVO> getLiveById(final String id) {
    final String _sql = "SELECT * FROM PetDetailTable where id=?";
    // The argument is bound once here and reused for every re-run, which is why the query is not
    // released after each call but kept until the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table list tells the invalidation tracker what to watch; false means the callable is not
    // run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"PetDetailTable"}, false, new Callable<PetDetailVO>() {
      @Override
      public PetDetailVO call() throws Exception {
        // Each run opens a fresh cursor on the same bound query, so later runs see the table as it
        // is at that moment.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The column positions are looked up again on every run because each run has its own
          // cursor.
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
          final int _cursorIndexOfPetImg = CursorUtil.getColumnIndexOrThrow(_cursor, "petImg");
          final int _cursorIndexOfActionFile = CursorUtil.getColumnIndexOrThrow(_cursor, "actionFile");
          final int _cursorIndexOfActionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "actionVersion");
          final int _cursorIndexOfActionPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPetId");
          final int _cursorIndexOfTransNum = CursorUtil.getColumnIndexOrThrow(_cursor, "transNum");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfPetBkOne = CursorUtil.getColumnIndexOrThrow(_cursor, "petBkOne");
          final int _cursorIndexOfPetBkTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "petBkTwo");
          final int _cursorIndexOfIsGet = CursorUtil.getColumnIndexOrThrow(_cursor, "isGet");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
          final int _cursorIndexOfPetImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "petImgSmall");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPetNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "petNickName");
          final PetDetailVO _result;
          // As in getById, only the first matching row is mapped; when the row has been deleted,
          // observers receive null rather than keeping the previous value.
          if(_cursor.moveToFirst()) {
            _result = new PetDetailVO();
            final Long _tmpTableId;
            if (_cursor.isNull(_cursorIndexOfTableId)) {
              _tmpTableId = null;
            } else {
              _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
            }
            _result.setTableId(_tmpTableId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpHome;
            if (_cursor.isNull(_cursorIndexOfHome)) {
              _tmpHome = null;
            } else {
              _tmpHome = _cursor.getString(_cursorIndexOfHome);
            }
            _result.setHome(_tmpHome);
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            _result.setSex(_tmpSex);
            final String _tmpIntroduction;
            if (_cursor.isNull(_cursorIndexOfIntroduction)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
            }
            _result.setIntroduction(_tmpIntroduction);
            final String _tmpPetImg;
            if (_cursor.isNull(_cursorIndexOfPetImg)) {
              _tmpPetImg = null;
            } else {
              _tmpPetImg = _cursor.getString(_cursorIndexOfPetImg);
            }
            _result.setPetImg(_tmpPetImg);
            final String _tmpActionFile;
            if (_cursor.isNull(_cursorIndexOfActionFile)) {
              _tmpActionFile = null;
            } else {
              _tmpActionFile = _cursor.getString(_cursorIndexOfActionFile);
            }
            _result.setActionFile(_tmpActionFile);
            final String _tmpActionVersion;
            if (_cursor.isNull(_cursorIndexOfActionVersion)) {
              _tmpActionVersion = null;
            } else {
              _tmpActionVersion = _cursor.getString(_cursorIndexOfActionVersion);
            }
            _result.setActionVersion(_tmpActionVersion);
            final String _tmpActionPetId;
            if (_cursor.isNull(_cursorIndexOfActionPetId)) {
              _tmpActionPetId = null;
            } else {
              _tmpActionPetId = _cursor.getString(_cursorIndexOfActionPetId);
            }
            _result.setActionPetId(_tmpActionPetId);
            final float _tmpTransNum;
            _tmpTransNum = _cursor.getFloat(_cursorIndexOfTransNum);
            _result.setTransNum(_tmpTransNum);
            final float _tmpSize;
            _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
            _result.setSize(_tmpSize);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getString(_cursorIndexOfSort);
            }
            _result.setSort(_tmpSort);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _result.setUpdateTime(_tmpUpdateTime);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpPetBkOne;
            if (_cursor.isNull(_cursorIndexOfPetBkOne)) {
              _tmpPetBkOne = null;
            } else {
              _tmpPetBkOne = _cursor.getString(_cursorIndexOfPetBkOne);
            }
            _result.setPetBkOne(_tmpPetBkOne);
            final String _tmpPetBkTwo;
            if (_cursor.isNull(_cursorIndexOfPetBkTwo)) {
              _tmpPetBkTwo = null;
            } else {
              _tmpPetBkTwo = _cursor.getString(_cursorIndexOfPetBkTwo);
            }
            _result.setPetBkTwo(_tmpPetBkTwo);
            final int _tmpIsGet;
            _tmpIsGet = _cursor.getInt(_cursorIndexOfIsGet);
            _result.setIsGet(_tmpIsGet);
            final int _tmpIsLike;
            _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
            _result.setIsLike(_tmpIsLike);
            final String _tmpPetImgSmall;
            if (_cursor.isNull(_cursorIndexOfPetImgSmall)) {
              _tmpPetImgSmall = null;
            } else {
              _tmpPetImgSmall = _cursor.getString(_cursorIndexOfPetImgSmall);
            }
            _result.setPetImgSmall(_tmpPetImgSmall);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _result.setFilePath(_tmpFilePath);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _result.setLabel(_tmpLabel);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            final String _tmpPetNickName;
            if (_cursor.isNull(_cursorIndexOfPetNickName)) {
              _tmpPetNickName = null;
            } else {
              _tmpPetNickName = _cursor.getString(_cursorIndexOfPetNickName);
            }
            _result.setPetNickName(_tmpPetNickName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays bound for the next invalidation.
          _cursor.close();
        }
      }

      // The pooled query is returned only once this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PetDetailVO> getAll() {
    final String _sql = "SELECT * FROM PetDetailTable";
    // Zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfPetImg = CursorUtil.getColumnIndexOrThrow(_cursor, "petImg");
      final int _cursorIndexOfActionFile = CursorUtil.getColumnIndexOrThrow(_cursor, "actionFile");
      final int _cursorIndexOfActionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "actionVersion");
      final int _cursorIndexOfActionPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPetId");
      final int _cursorIndexOfTransNum = CursorUtil.getColumnIndexOrThrow(_cursor, "transNum");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPetBkOne = CursorUtil.getColumnIndexOrThrow(_cursor, "petBkOne");
      final int _cursorIndexOfPetBkTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "petBkTwo");
      final int _cursorIndexOfIsGet = CursorUtil.getColumnIndexOrThrow(_cursor, "isGet");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfPetImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "petImgSmall");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPetNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "petNickName");
      // getCount sizes the list up front; a table of 12 rows gives an ArrayList of capacity 12, so
      // the loop adds without resizing.
      final List<PetDetailVO> _result = new ArrayList<PetDetailVO>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final PetDetailVO _item;
        _item = new PetDetailVO();
        final Long _tmpTableId;
        // The null checks here match those in getById, so a list item and a single lookup of the
        // same row produce equal field values.
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmpTableId = null;
        } else {
          _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        }
        _item.setTableId(_tmpTableId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpHome;
        if (_cursor.isNull(_cursorIndexOfHome)) {
          _tmpHome = null;
        } else {
          _tmpHome = _cursor.getString(_cursorIndexOfHome);
        }
        _item.setHome(_tmpHome);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _item.setSex(_tmpSex);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _item.setIntroduction(_tmpIntroduction);
        final String _tmpPetImg;
        if (_cursor.isNull(_cursorIndexOfPetImg)) {
          _tmpPetImg = null;
        } else {
          _tmpPetImg = _cursor.getString(_cursorIndexOfPetImg);
        }
        _item.setPetImg(_tmpPetImg);
        final String _tmpActionFile;
        if (_cursor.isNull(_cursorIndexOfActionFile)) {
          _tmpActionFile = null;
        } else {
          _tmpActionFile = _cursor.getString(_cursorIndexOfActionFile);
        }
        _item.setActionFile(_tmpActionFile);
        final String _tmpActionVersion;
        if (_cursor.isNull(_cursorIndexOfActionVersion)) {
          _tmpActionVersion = null;
        } else {
          _tmpActionVersion = _cursor.getString(_cursorIndexOfActionVersion);
        }
        _item.setActionVersion(_tmpActionVersion);
        final String _tmpActionPetId;
        if (_cursor.isNull(_cursorIndexOfActionPetId)) {
          _tmpActionPetId = null;
        } else {
          _tmpActionPetId = _cursor.getString(_cursorIndexOfActionPetId);
        }
        _item.setActionPetId(_tmpActionPetId);
        final float _tmpTransNum;
        // A NULL transNum or size becomes 0 in each list item, as it does in the single-row reads.
        _tmpTransNum = _cursor.getFloat(_cursorIndexOfTransNum);
        _item.setTransNum(_tmpTransNum);
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpPetBkOne;
        if (_cursor.isNull(_cursorIndexOfPetBkOne)) {
          _tmpPetBkOne = null;
        } else {
          _tmpPetBkOne = _cursor.getString(_cursorIndexOfPetBkOne);
        }
        _item.setPetBkOne(_tmpPetBkOne);
        final String _tmpPetBkTwo;
        if (_cursor.isNull(_cursorIndexOfPetBkTwo)) {
          _tmpPetBkTwo = null;
        } else {
          _tmpPetBkTwo = _cursor.getString(_cursorIndexOfPetBkTwo);
        }
        _item.setPetBkTwo(_tmpPetBkTwo);
        final int _tmpIsGet;
        _tmpIsGet = _cursor.getInt(_cursorIndexOfIsGet);
        _item.setIsGet(_tmpIsGet);
        final int _tmpIsLike;
        _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
        _item.setIsLike(_tmpIsLike);
        final String _tmpPetImgSmall;
        if (_cursor.isNull(_cursorIndexOfPetImgSmall)) {
          _tmpPetImgSmall = null;
        } else {
          _tmpPetImgSmall = _cursor.getString(_cursorIndexOfPetImgSmall);
        }
        _item.setPetImgSmall(_tmpPetImgSmall);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpPetNickName;
        if (_cursor.isNull(_cursorIndexOfPetNickName)) {
          _tmpPetNickName = null;
        } else {
          _tmpPetNickName = _cursor.getString(_cursorIndexOfPetNickName);
        }
        _item.setPetNickName(_tmpPetNickName);
        // Each row gets its own PetDetailVO, so items in the list share no state with one another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PetDetailVO getLatest() {
    // where 1 is always true, so every row is selected and sorted; only the first row of the
    // result is read below.
    final String _sql = "SELECT * FROM PetDetailTable where 1 order by tableId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfPetImg = CursorUtil.getColumnIndexOrThrow(_cursor, "petImg");
      final int _cursorIndexOfActionFile = CursorUtil.getColumnIndexOrThrow(_cursor, "actionFile");
      final int _cursorIndexOfActionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "actionVersion");
      final int _cursorIndexOfActionPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPetId");
      final int _cursorIndexOfTransNum = CursorUtil.getColumnIndexOrThrow(_cursor, "transNum");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPetBkOne = CursorUtil.getColumnIndexOrThrow(_cursor, "petBkOne");
      final int _cursorIndexOfPetBkTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "petBkTwo");
      final int _cursorIndexOfIsGet = CursorUtil.getColumnIndexOrThrow(_cursor, "isGet");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfPetImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "petImgSmall");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPetNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "petNickName");
      final PetDetailVO _result;
      // moveToFirst lands on the top of the descending order, which is the largest tableId.
      if(_cursor.moveToFirst()) {
        _result = new PetDetailVO();
        final Long _tmpTableId;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmpTableId = null;
        } else {
          _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        }
        _result.setTableId(_tmpTableId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpHome;
        if (_cursor.isNull(_cursorIndexOfHome)) {
          _tmpHome = null;
        } else {
          _tmpHome = _cursor.getString(_cursorIndexOfHome);
        }
        _result.setHome(_tmpHome);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _result.setSex(_tmpSex);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _result.setIntroduction(_tmpIntroduction);
        final String _tmpPetImg;
        if (_cursor.isNull(_cursorIndexOfPetImg)) {
          _tmpPetImg = null;
        } else {
          _tmpPetImg = _cursor.getString(_cursorIndexOfPetImg);
        }
        _result.setPetImg(_tmpPetImg);
        final String _tmpActionFile;
        if (_cursor.isNull(_cursorIndexOfActionFile)) {
          _tmpActionFile = null;
        } else {
          _tmpActionFile = _cursor.getString(_cursorIndexOfActionFile);
        }
        _result.setActionFile(_tmpActionFile);
        final String _tmpActionVersion;
        if (_cursor.isNull(_cursorIndexOfActionVersion)) {
          _tmpActionVersion = null;
        } else {
          _tmpActionVersion = _cursor.getString(_cursorIndexOfActionVersion);
        }
        _result.setActionVersion(_tmpActionVersion);
        final String _tmpActionPetId;
        if (_cursor.isNull(_cursorIndexOfActionPetId)) {
          _tmpActionPetId = null;
        } else {
          _tmpActionPetId = _cursor.getString(_cursorIndexOfActionPetId);
        }
        _result.setActionPetId(_tmpActionPetId);
        final float _tmpTransNum;
        _tmpTransNum = _cursor.getFloat(_cursorIndexOfTransNum);
        _result.setTransNum(_tmpTransNum);
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpPetBkOne;
        if (_cursor.isNull(_cursorIndexOfPetBkOne)) {
          _tmpPetBkOne = null;
        } else {
          _tmpPetBkOne = _cursor.getString(_cursorIndexOfPetBkOne);
        }
        _result.setPetBkOne(_tmpPetBkOne);
        final String _tmpPetBkTwo;
        if (_cursor.isNull(_cursorIndexOfPetBkTwo)) {
          _tmpPetBkTwo = null;
        } else {
          _tmpPetBkTwo = _cursor.getString(_cursorIndexOfPetBkTwo);
        }
        _result.setPetBkTwo(_tmpPetBkTwo);
        final int _tmpIsGet;
        _tmpIsGet = _cursor.getInt(_cursorIndexOfIsGet);
        _result.setIsGet(_tmpIsGet);
        final int _tmpIsLike;
        _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
        _result.setIsLike(_tmpIsLike);
        final String _tmpPetImgSmall;
        if (_cursor.isNull(_cursorIndexOfPetImgSmall)) {
          _tmpPetImgSmall = null;
        } else {
          _tmpPetImgSmall = _cursor.getString(_cursorIndexOfPetImgSmall);
        }
        _result.setPetImgSmall(_tmpPetImgSmall);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFilePath(_tmpFilePath);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final String _tmpPetNickName;
        if (_cursor.isNull(_cursorIndexOfPetNickName)) {
          _tmpPetNickName = null;
        } else {
          _tmpPetNickName = _cursor.getString(_cursorIndexOfPetNickName);
        }
        _result.setPetNickName(_tmpPetNickName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as getById: close the cursor, then return the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Collections.emptyList returns a shared immutable list, so any attempt to add to the result
   * throws UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
