/*
 * Maps VideoVO objects to rows of VideoTable and back, using the androidx Room runtime to run each
 * statement on a connection borrowed from the shared RoomDatabase. Writes go through three
 * adapters built once in the constructor: one inserts all 38 columns, one deletes by tableId, and
 * one rewrites all 38 columns of the row whose tableId matches. Reads prepare a SELECT, find each
 * column's index by name, then copy every row into a new VideoVO field by field, turning SQL NULL
 * into Java null for the text and Long columns. The blocking methods hold the calling thread until
 * their work ends, while observeAll returns a LiveData that re-runs the same query after
 * VideoTable changes. The column order in each SQL string must line up exactly with the bind
 * positions in the adapters.
 */
package app.video.db;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.fq.wallpaper.vo.VideoVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only final references set in the constructor, so what each method does depends on the
 * database passed in and on the SQL text and bind order fixed in this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDaoImpl implements VideoDao {
  // Source of connections for every method: blocking calls borrow one through
  // DBUtil.performBlocking, and observeAll gets its connections through this database's
  // invalidation tracker.
  public final RoomDatabase __db;

  // Prepares the INSERT OR ABORT statement and binds a VideoVO into its 38 placeholders; insertAll
  // uses it for a whole list and insertAndReturnId for one row.
  public final EntityInsertAdapter<VideoVO> __insertAdapterOfVideoVO;

  // Deletes by tableId alone, so no other field of the passed VideoVO has any effect on which row
  // is removed.
  public final EntityDeleteOrUpdateAdapter<VideoVO> __deleteAdapterOfVideoVO;

  // Rewrites every column of the row whose tableId equals the entity's tableId; it binds 39 values
  // because the key appears once in SET and again in WHERE.
  public final EntityDeleteOrUpdateAdapter<VideoVO> __updateAdapterOfVideoVO;

  // Builds the three write adapters as anonymous classes; their SQL is fixed here, and each is
  // prepared later on whatever connection a write call supplies.
  public VideoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs the statement text from createQuery with bind, which the library
    // calls once per entity, reusing the statement for each element of a list.
    this.__insertAdapterOfVideoVO = new EntityInsertAdapter<VideoVO>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a tableId already in the table, stop this
        // statement and throw; since that exception leaves the transaction opened by
        // performBlocking, rows inserted earlier in the same insertAll are rolled back with it.
        return "INSERT OR ABORT INTO `VideoTable` (`tableId`,`rsid`,`createTime`,`worksName`,`videoUrl`,`coverUrl`,`permission`,`titleName`,`worksClassify`,`status`,`fileSize`,`downsSize`,`size`,`nickname`,`imgUrl`,`shortVideoUrl`,`preview`,`worksTags`,`face`,`flag`,`isLike`,`voice`,`saveTime`,`duration`,`praise`,`transmit`,`width`,`height`,`logType`,`logAdditional`,`MD5`,`userId`,`roration`,`videoDecodeUrl`,`greenScreen`,`feihuoIsVip`,`feihuoPrice`,`feihuoIsCost`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list in the INSERT; position n must carry
      // the n-th named column, e.g. position 5 is videoUrl, or values land in the wrong column
      // with no error. Nullable object fields use bindNull when absent; primitive getters are
      // bound directly and can never produce NULL.
      @Override
      public void bind(@NonNull final SQLiteStatement statement, final VideoVO entity) {
        // tableId is a boxed Long, so a missing key is written as SQL NULL rather than 0.
        if (entity.getTableId() == null) {
          statement.bindNull(1);
        } else {
          // Auto-unboxing of the Long happens only in this branch, after the null test, so a null
          // key cannot throw here.
          statement.bindLong(1, entity.getTableId());
        }
        if (entity.getRsid() == null) {
          statement.bindNull(2);
        } else {
          // Text fields such as rsid are bound as-is; an empty string stays an empty string and is
          // not turned into NULL, so only a null reference reads back as null.
          statement.bindText(2, entity.getRsid());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCreateTime());
        }
        if (entity.getWorksName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getWorksName());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVideoUrl());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCoverUrl());
        }
        // The boolean goes in as integer 1 or 0 because the statement has no boolean bind; the
        // readers rebuild it with a non-zero test.
        final int _tmp = entity.isPermission() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // Positions 8 and 9 follow the same null-to-NULL rule as the other text columns, keeping
        // null and empty apart.
        if (entity.getTitleName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTitleName());
        }
        if (entity.getWorksClassify() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getWorksClassify());
        }
        // status, fileSize, downsSize and size come from primitive getters and are bound without a
        // null check; the readers take status back as int and the three sizes as long.
        statement.bindLong(10, entity.getStatus());
        statement.bindLong(11, entity.getFileSize());
        statement.bindLong(12, entity.getDownsSize());
        statement.bindLong(13, entity.getSize());
        // Positions 14 to 16 are three more nullable text columns, each bound only if its getter
        // returns a non-null value.
        if (entity.getNickname() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getNickname());
        }
        if (entity.getImgUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getImgUrl());
        }
        if (entity.getShortVideoUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getShortVideoUrl());
        }
        // preview sits between two text columns, so a change to the INSERT column list around here
        // must shift this position too.
        statement.bindLong(17, entity.getPreview());
        if (entity.getWorksTags() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getWorksTags());
        }
        if (entity.getFace() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getFace());
        }
        // Positions 20 to 29 are all numeric; the readers narrow flag, isLike, voice, praise,
        // transmit, width, height and logType back to int but keep saveTime and duration as long.
        statement.bindLong(20, entity.getFlag());
        statement.bindLong(21, entity.getIsLike());
        statement.bindLong(22, entity.getVoice());
        statement.bindLong(23, entity.getSaveTime());
        statement.bindLong(24, entity.getDuration());
        statement.bindLong(25, entity.getPraise());
        statement.bindLong(26, entity.getTransmit());
        statement.bindLong(27, entity.getWidth());
        statement.bindLong(28, entity.getHeight());
        statement.bindLong(29, entity.getLogType());
        // logAdditional, MD5 and userId at positions 30 to 32 are nullable text, bound as NULL
        // when their getters return null.
        if (entity.getLogAdditional() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getLogAdditional());
        }
        if (entity.getMD5() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getMD5());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getUserId());
        }
        // roration is bound as a long and read back as an int; the name is used exactly as the
        // table column is spelled.
        statement.bindLong(33, entity.getRoration());
        if (entity.getVideoDecodeUrl() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getVideoDecodeUrl());
        }
        // greenScreen, feihuoIsVip and feihuoIsCost are integer columns, while position 37 in
        // between is the only real-valued one.
        statement.bindLong(35, entity.getGreenScreen());
        statement.bindLong(36, entity.getFeihuoIsVip());
        // feihuoPrice is bound as a double and the readers cast it back to float; a float widened
        // here returns unchanged, e.g. 9.9f is stored as 9.899999618530273 and casts back to
        // exactly 9.9f.
        statement.bindDouble(37, entity.getFeihuoPrice());
        statement.bindLong(38, entity.getFeihuoIsCost());
      }
    };
    // The delete adapter binds one value, so every VideoVO passed to delete is reduced to its
    // tableId.
    this.__deleteAdapterOfVideoVO = new EntityDeleteOrUpdateAdapter<VideoVO>() {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row whose tableId equals the bound value; a VideoVO built by hand with
        // only the right tableId set is enough to remove a stored row.
        return "DELETE FROM `VideoTable` WHERE `tableId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final VideoVO entity) {
        // A null tableId binds SQL NULL, and `tableId = NULL` is never true in SQL, so the delete
        // removes nothing and raises no error.
        if (entity.getTableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getTableId());
        }
      }
    };
    // The update adapter writes the whole entity, so any field left at its default in the passed
    // VideoVO overwrites the stored value, e.g. a VideoVO with only tableId and rsid set clears
    // the other text columns to NULL.
    this.__updateAdapterOfVideoVO = new EntityDeleteOrUpdateAdapter<VideoVO>() {
      @Override
      @NonNull
      public String createQuery() {
        // Setting tableId to the value matched in WHERE leaves the key unchanged; OR ABORT turns a
        // constraint violation caused by a new column value into an exception for this statement.
        return "UPDATE OR ABORT `VideoTable` SET `tableId` = ?,`rsid` = ?,`createTime` = ?,`worksName` = ?,`videoUrl` = ?,`coverUrl` = ?,`permission` = ?,`titleName` = ?,`worksClassify` = ?,`status` = ?,`fileSize` = ?,`downsSize` = ?,`size` = ?,`nickname` = ?,`imgUrl` = ?,`shortVideoUrl` = ?,`preview` = ?,`worksTags` = ?,`face` = ?,`flag` = ?,`isLike` = ?,`voice` = ?,`saveTime` = ?,`duration` = ?,`praise` = ?,`transmit` = ?,`width` = ?,`height` = ?,`logType` = ?,`logAdditional` = ?,`MD5` = ?,`userId` = ?,`roration` = ?,`videoDecodeUrl` = ?,`greenScreen` = ?,`feihuoIsVip` = ?,`feihuoPrice` = ?,`feihuoIsCost` = ? WHERE `tableId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final VideoVO entity) {
        // Positions 1 to 38 mirror the insert binding exactly, so a column added to one adapter
        // must be added at the same position in the other.
        if (entity.getTableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getTableId());
        }
        if (entity.getRsid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRsid());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCreateTime());
        }
        if (entity.getWorksName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getWorksName());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVideoUrl());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCoverUrl());
        }
        // Same 1-or-0 coding as the insert adapter, keeping written rows readable by the same
        // non-zero test.
        final int _tmp = entity.isPermission() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getTitleName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTitleName());
        }
        if (entity.getWorksClassify() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getWorksClassify());
        }
        statement.bindLong(10, entity.getStatus());
        statement.bindLong(11, entity.getFileSize());
        statement.bindLong(12, entity.getDownsSize());
        statement.bindLong(13, entity.getSize());
        if (entity.getNickname() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getNickname());
        }
        if (entity.getImgUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getImgUrl());
        }
        if (entity.getShortVideoUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getShortVideoUrl());
        }
        statement.bindLong(17, entity.getPreview());
        if (entity.getWorksTags() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getWorksTags());
        }
        if (entity.getFace() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getFace());
        }
        statement.bindLong(20, entity.getFlag());
        statement.bindLong(21, entity.getIsLike());
        statement.bindLong(22, entity.getVoice());
        statement.bindLong(23, entity.getSaveTime());
        statement.bindLong(24, entity.getDuration());
        statement.bindLong(25, entity.getPraise());
        statement.bindLong(26, entity.getTransmit());
        statement.bindLong(27, entity.getWidth());
        statement.bindLong(28, entity.getHeight());
        statement.bindLong(29, entity.getLogType());
        if (entity.getLogAdditional() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getLogAdditional());
        }
        if (entity.getMD5() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getMD5());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getUserId());
        }
        statement.bindLong(33, entity.getRoration());
        if (entity.getVideoDecodeUrl() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getVideoDecodeUrl());
        }
        statement.bindLong(35, entity.getGreenScreen());
        statement.bindLong(36, entity.getFeihuoIsVip());
        // Same double widening of the price as on insert, so an update and an insert store
        // identical bits for the same float.
        statement.bindDouble(37, entity.getFeihuoPrice());
        statement.bindLong(38, entity.getFeihuoIsCost());
        // Position 39 is the WHERE key, bound from the same getter as position 1, so this adapter
        // cannot move a row to a different tableId; a null tableId matches no row and the update
        // changes nothing.
        if (entity.getTableId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getTableId());
        }
      }
    };
  }

  // Lists the type converters this DAO depends on; it is empty because every field maps directly
  // to an integer, real or text column, with the boolean handled inline.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts each element in list order inside one write transaction, so a failure on any element
  // undoes the ones already inserted; an empty list performs no inserts.
  @Override
  public void insertAll(final List<VideoVO> videoVOList) {
    // The arguments false, true ask for a writable connection and a transaction; the block returns
    // null because insertAll gives its caller no value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVideoVO.insert(_connection, videoVOList);
      return null;
    });
  }

  // Removes the row keyed by vo's tableId; the affected-row count from the adapter is not
  // returned, so a caller cannot tell a removal from a no-op.
  @Override
  public void delete(final VideoVO vo) {
    // Runs as a write inside a transaction, so this delete does not interleave with the statements
    // of another write call on the same database.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfVideoVO.handle(_connection, vo);
      return null;
    });
  }

  // Rewrites the row keyed by vo's tableId; the affected-row count is dropped, so updating an
  // entity whose row no longer exists looks the same as a successful update.
  @Override
  public void update(final VideoVO vo) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfVideoVO.handle(_connection, vo);
      return null;
    });
  }

  // Reads the whole table into a new list and blocks until every row is mapped; an empty table
  // gives an empty list, never null. No ORDER BY is given, so row order is whatever SQLite
  // returns.
  @Override
  public List<VideoVO> listAll() {
    // true, false asks for a read-only connection with no transaction, which is enough for a
    // single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // SELECT * returns every column of VideoTable, so each name looked up below must exist in
      // the table's schema.
      final String _sql = "SELECT * FROM VideoTable";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once before the loop rather than per row;
        // getColumnIndexOrThrow throws if a name is absent, so a renamed or dropped column fails
        // here instead of silently reading another column.
        final int _columnIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _columnIndexOfRsid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsid");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfWorksName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worksName");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfPermission = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permission");
        final int _columnIndexOfTitleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleName");
        final int _columnIndexOfWorksClassify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worksClassify");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
        final int _columnIndexOfDownsSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downsSize");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfShortVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortVideoUrl");
        final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
        final int _columnIndexOfWorksTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worksTags");
        final int _columnIndexOfFace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "face");
        final int _columnIndexOfFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flag");
        final int _columnIndexOfIsLike = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLike");
        final int _columnIndexOfVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voice");
        final int _columnIndexOfSaveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveTime");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfPraise = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "praise");
        final int _columnIndexOfTransmit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transmit");
        final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "width");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
        final int _columnIndexOfLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logType");
        final int _columnIndexOfLogAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logAdditional");
        final int _columnIndexOfMD5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MD5");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfRoration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roration");
        final int _columnIndexOfVideoDecodeUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoDecodeUrl");
        final int _columnIndexOfGreenScreen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "greenScreen");
        final int _columnIndexOfFeihuoIsVip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feihuoIsVip");
        final int _columnIndexOfFeihuoPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feihuoPrice");
        final int _columnIndexOfFeihuoIsCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feihuoIsCost");
        // Rows accumulate here in the order step returns them; the list starts empty so a table
        // with no rows gives an empty result.
        final List<VideoVO> _result = new ArrayList<VideoVO>();
        // step moves to the next row and returns false after the last one, so the body runs
        // exactly once per row, e.g. three times for a three-row table.
        while (_stmt.step()) {
          final VideoVO _item;
          _item = new VideoVO();
          final Long _tmpTableId;
          // Testing isNull first keeps a NULL key as a null Long; reading with getLong alone would
          // turn it into 0.
          if (_stmt.isNull(_columnIndexOfTableId)) {
            _tmpTableId = null;
          } else {
            _tmpTableId = _stmt.getLong(_columnIndexOfTableId);
          }
          // Each setter is called right after its value is read, so a failure part-way leaves only
          // this unfinished VideoVO, which is never added to the list.
          _item.setTableId(_tmpTableId);
          final String _tmpRsid;
          if (_stmt.isNull(_columnIndexOfRsid)) {
            _tmpRsid = null;
          } else {
            _tmpRsid = _stmt.getText(_columnIndexOfRsid);
          }
          _item.setRsid(_tmpRsid);
          final String _tmpCreateTime;
          if (_stmt.isNull(_columnIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _stmt.getText(_columnIndexOfCreateTime);
          }
          _item.setCreateTime(_tmpCreateTime);
          final String _tmpWorksName;
          if (_stmt.isNull(_columnIndexOfWorksName)) {
            _tmpWorksName = null;
          } else {
            _tmpWorksName = _stmt.getText(_columnIndexOfWorksName);
          }
          _item.setWorksName(_tmpWorksName);
          final String _tmpVideoUrl;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
          }
          _item.setVideoUrl(_tmpVideoUrl);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _item.setCoverUrl(_tmpCoverUrl);
          // permission has no null test: NULL or 0 becomes false and any other integer becomes
          // true, e.g. a stored 2 reads as true.
          final boolean _tmpPermission;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPermission));
          _tmpPermission = _tmp != 0;
          _item.setPermission(_tmpPermission);
          final String _tmpTitleName;
          if (_stmt.isNull(_columnIndexOfTitleName)) {
            _tmpTitleName = null;
          } else {
            _tmpTitleName = _stmt.getText(_columnIndexOfTitleName);
          }
          _item.setTitleName(_tmpTitleName);
          final String _tmpWorksClassify;
          if (_stmt.isNull(_columnIndexOfWorksClassify)) {
            _tmpWorksClassify = null;
          } else {
            _tmpWorksClassify = _stmt.getText(_columnIndexOfWorksClassify);
          }
          _item.setWorksClassify(_tmpWorksClassify);
          // Non-null primitive columns skip the isNull test, so a NULL stored there reads as 0.
          // Integers come back as long and are cast to int where the setter takes int; the cast
          // keeps the low 32 bits, so 4294967297 reads as 1.
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _item.setStatus(_tmpStatus);
          // fileSize, downsSize and size stay long end to end, so no narrowing applies to them.
          final long _tmpFileSize;
          _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize);
          _item.setFileSize(_tmpFileSize);
          final long _tmpDownsSize;
          _tmpDownsSize = _stmt.getLong(_columnIndexOfDownsSize);
          _item.setDownsSize(_tmpDownsSize);
          final long _tmpSize;
          _tmpSize = _stmt.getLong(_columnIndexOfSize);
          _item.setSize(_tmpSize);
          final String _tmpNickname;
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          }
          _item.setNickname(_tmpNickname);
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          _item.setImgUrl(_tmpImgUrl);
          final String _tmpShortVideoUrl;
          if (_stmt.isNull(_columnIndexOfShortVideoUrl)) {
            _tmpShortVideoUrl = null;
          } else {
            _tmpShortVideoUrl = _stmt.getText(_columnIndexOfShortVideoUrl);
          }
          _item.setShortVideoUrl(_tmpShortVideoUrl);
          // preview follows the same long-to-int narrowing as status.
          final int _tmpPreview;
          _tmpPreview = (int) (_stmt.getLong(_columnIndexOfPreview));
          _item.setPreview(_tmpPreview);
          final String _tmpWorksTags;
          if (_stmt.isNull(_columnIndexOfWorksTags)) {
            _tmpWorksTags = null;
          } else {
            _tmpWorksTags = _stmt.getText(_columnIndexOfWorksTags);
          }
          _item.setWorksTags(_tmpWorksTags);
          final String _tmpFace;
          if (_stmt.isNull(_columnIndexOfFace)) {
            _tmpFace = null;
          } else {
            _tmpFace = _stmt.getText(_columnIndexOfFace);
          }
          _item.setFace(_tmpFace);
          final int _tmpFlag;
          _tmpFlag = (int) (_stmt.getLong(_columnIndexOfFlag));
          _item.setFlag(_tmpFlag);
          final int _tmpIsLike;
          _tmpIsLike = (int) (_stmt.getLong(_columnIndexOfIsLike));
          _item.setIsLike(_tmpIsLike);
          final int _tmpVoice;
          _tmpVoice = (int) (_stmt.getLong(_columnIndexOfVoice));
          _item.setVoice(_tmpVoice);
          // saveTime and duration are read as long like the sizes, while the neighbouring praise,
          // transmit, width and height are narrowed to int.
          final long _tmpSaveTime;
          _tmpSaveTime = _stmt.getLong(_columnIndexOfSaveTime);
          _item.setSaveTime(_tmpSaveTime);
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
          _item.setDuration(_tmpDuration);
          final int _tmpPraise;
          _tmpPraise = (int) (_stmt.getLong(_columnIndexOfPraise));
          _item.setPraise(_tmpPraise);
          final int _tmpTransmit;
          _tmpTransmit = (int) (_stmt.getLong(_columnIndexOfTransmit));
          _item.setTransmit(_tmpTransmit);
          final int _tmpWidth;
          _tmpWidth = (int) (_stmt.getLong(_columnIndexOfWidth));
          _item.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
          _item.setHeight(_tmpHeight);
          final int _tmpLogType;
          _tmpLogType = (int) (_stmt.getLong(_columnIndexOfLogType));
          _item.setLogType(_tmpLogType);
          final String _tmpLogAdditional;
          if (_stmt.isNull(_columnIndexOfLogAdditional)) {
            _tmpLogAdditional = null;
          } else {
            _tmpLogAdditional = _stmt.getText(_columnIndexOfLogAdditional);
          }
          _item.setLogAdditional(_tmpLogAdditional);
          final String _tmpMD5;
          if (_stmt.isNull(_columnIndexOfMD5)) {
            _tmpMD5 = null;
          } else {
            _tmpMD5 = _stmt.getText(_columnIndexOfMD5);
          }
          _item.setMD5(_tmpMD5);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          // roration is narrowed to int the same way, matching the long it was bound from on
          // write.
          final int _tmpRoration;
          _tmpRoration = (int) (_stmt.getLong(_columnIndexOfRoration));
          _item.setRoration(_tmpRoration);
          final String _tmpVideoDecodeUrl;
          if (_stmt.isNull(_columnIndexOfVideoDecodeUrl)) {
            _tmpVideoDecodeUrl = null;
          } else {
            _tmpVideoDecodeUrl = _stmt.getText(_columnIndexOfVideoDecodeUrl);
          }
          _item.setVideoDecodeUrl(_tmpVideoDecodeUrl);
          final int _tmpGreenScreen;
          _tmpGreenScreen = (int) (_stmt.getLong(_columnIndexOfGreenScreen));
          _item.setGreenScreen(_tmpGreenScreen);
          final int _tmpFeihuoIsVip;
          _tmpFeihuoIsVip = (int) (_stmt.getLong(_columnIndexOfFeihuoIsVip));
          _item.setFeihuoIsVip(_tmpFeihuoIsVip);
          final float _tmpFeihuoPrice;
          // The double read here is cast to float, the reverse of the widening on bind, so a float
          // written by the adapters reads back unchanged; a double stored by other means, e.g.
          // 0.1, rounds to the nearest float.
          _tmpFeihuoPrice = (float) (_stmt.getDouble(_columnIndexOfFeihuoPrice));
          _item.setFeihuoPrice(_tmpFeihuoPrice);
          final int _tmpFeihuoIsCost;
          _tmpFeihuoIsCost = (int) (_stmt.getLong(_columnIndexOfFeihuoIsCost));
          _item.setFeihuoIsCost(_tmpFeihuoIsCost);
          // The item is added only after all 38 setters have run, so every VideoVO in the list is
          // fully populated.
          _result.add(_item);
        }
        // The list is built fresh on each call, so callers may change it without affecting later
        // reads.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or getter
        // throws part-way through the loop.
        _stmt.close();
      }
    });
  }

  // Empties VideoTable in one write transaction; with no WHERE clause every row goes, and on an
  // empty table the statement changes nothing and raises no error.
  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete FROM VideoTable";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE; it yields no result rows, so the boolean returned by step is
        // ignored.
        _stmt.step();
      } finally {
        // The statement is closed before the block returns, so the transaction completes with
        // nothing left prepared.
        _stmt.close();
      }
      return null;
    });
  }

  // Returns a LiveData whose value is the full table as a list, mapped exactly like listAll; the
  // query runs when the LiveData is observed and again after each change to VideoTable reported by
  // the database's invalidation tracker.
  @Override
  public LiveData<List<VideoVO>> observeAll() {
    // The table-name array tells the tracker which table's changes trigger a re-query, so writes
    // to other tables leave this LiveData alone; false runs the compute block without a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"VideoTable"}, false, (_connection) -> {
      final String _sql = "SELECT * FROM VideoTable";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are looked up again on every re-query because each run prepares a new statement.
        final int _columnIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _columnIndexOfRsid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsid");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfWorksName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worksName");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfPermission = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permission");
        final int _columnIndexOfTitleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleName");
        final int _columnIndexOfWorksClassify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worksClassify");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
        final int _columnIndexOfDownsSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downsSize");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfShortVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortVideoUrl");
        final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
        final int _columnIndexOfWorksTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worksTags");
        final int _columnIndexOfFace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "face");
        final int _columnIndexOfFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flag");
        final int _columnIndexOfIsLike = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLike");
        final int _columnIndexOfVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voice");
        final int _columnIndexOfSaveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveTime");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfPraise = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "praise");
        final int _columnIndexOfTransmit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transmit");
        final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "width");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
        final int _columnIndexOfLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logType");
        final int _columnIndexOfLogAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logAdditional");
        final int _columnIndexOfMD5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MD5");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfRoration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roration");
        final int _columnIndexOfVideoDecodeUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoDecodeUrl");
        final int _columnIndexOfGreenScreen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "greenScreen");
        final int _columnIndexOfFeihuoIsVip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feihuoIsVip");
        final int _columnIndexOfFeihuoPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feihuoPrice");
        final int _columnIndexOfFeihuoIsCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feihuoIsCost");
        // Each run builds a new list, so observers receive a fresh list object after every change
        // rather than an edited old one.
        final List<VideoVO> _result = new ArrayList<VideoVO>();
        while (_stmt.step()) {
          final VideoVO _item;
          _item = new VideoVO();
          // The key keeps the same null handling as the blocking reads, so observed items and
          // listAll items agree field for field.
          final Long _tmpTableId;
          if (_stmt.isNull(_columnIndexOfTableId)) {
            _tmpTableId = null;
          } else {
            _tmpTableId = _stmt.getLong(_columnIndexOfTableId);
          }
          _item.setTableId(_tmpTableId);
          final String _tmpRsid;
          if (_stmt.isNull(_columnIndexOfRsid)) {
            _tmpRsid = null;
          } else {
            _tmpRsid = _stmt.getText(_columnIndexOfRsid);
          }
          _item.setRsid(_tmpRsid);
          final String _tmpCreateTime;
          if (_stmt.isNull(_columnIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _stmt.getText(_columnIndexOfCreateTime);
          }
          _item.setCreateTime(_tmpCreateTime);
          final String _tmpWorksName;
          if (_stmt.isNull(_columnIndexOfWorksName)) {
            _tmpWorksName = null;
          } else {
            _tmpWorksName = _stmt.getText(_columnIndexOfWorksName);
          }
          _item.setWorksName(_tmpWorksName);
          final String _tmpVideoUrl;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
          }
          _item.setVideoUrl(_tmpVideoUrl);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _item.setCoverUrl(_tmpCoverUrl);
          // The same non-zero test as elsewhere decides permission, so an observed item and one
          // from listAll agree on it.
          final boolean _tmpPermission;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPermission));
          _tmpPermission = _tmp != 0;
          _item.setPermission(_tmpPermission);
          final String _tmpTitleName;
          if (_stmt.isNull(_columnIndexOfTitleName)) {
            _tmpTitleName = null;
          } else {
            _tmpTitleName = _stmt.getText(_columnIndexOfTitleName);
          }
          _item.setTitleName(_tmpTitleName);
          final String _tmpWorksClassify;
          if (_stmt.isNull(_columnIndexOfWorksClassify)) {
            _tmpWorksClassify = null;
          } else {
            _tmpWorksClassify = _stmt.getText(_columnIndexOfWorksClassify);
          }
          _item.setWorksClassify(_tmpWorksClassify);
          // Numeric columns here narrow to int in the same places as listAll, so a value outside
          // int range changes the same way in both.
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _item.setStatus(_tmpStatus);
          final long _tmpFileSize;
          _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize);
          _item.setFileSize(_tmpFileSize);
          final long _tmpDownsSize;
          _tmpDownsSize = _stmt.getLong(_columnIndexOfDownsSize);
          _item.setDownsSize(_tmpDownsSize);
          final long _tmpSize;
          _tmpSize = _stmt.getLong(_columnIndexOfSize);
          _item.setSize(_tmpSize);
          final String _tmpNickname;
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          }
          _item.setNickname(_tmpNickname);
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          _item.setImgUrl(_tmpImgUrl);
          final String _tmpShortVideoUrl;
          if (_stmt.isNull(_columnIndexOfShortVideoUrl)) {
            _tmpShortVideoUrl = null;
          } else {
            _tmpShortVideoUrl = _stmt.getText(_columnIndexOfShortVideoUrl);
          }
          _item.setShortVideoUrl(_tmpShortVideoUrl);
          final int _tmpPreview;
          _tmpPreview = (int) (_stmt.getLong(_columnIndexOfPreview));
          _item.setPreview(_tmpPreview);
          final String _tmpWorksTags;
          if (_stmt.isNull(_columnIndexOfWorksTags)) {
            _tmpWorksTags = null;
          } else {
            _tmpWorksTags = _stmt.getText(_columnIndexOfWorksTags);
          }
          _item.setWorksTags(_tmpWorksTags);
          final String _tmpFace;
          if (_stmt.isNull(_columnIndexOfFace)) {
            _tmpFace = null;
          } else {
            _tmpFace = _stmt.getText(_columnIndexOfFace);
          }
          _item.setFace(_tmpFace);
          final int _tmpFlag;
          _tmpFlag = (int) (_stmt.getLong(_columnIndexOfFlag));
          _item.setFlag(_tmpFlag);
          final int _tmpIsLike;
          _tmpIsLike = (int) (_stmt.getLong(_columnIndexOfIsLike));
          _item.setIsLike(_tmpIsLike);
          final int _tmpVoice;
          _tmpVoice = (int) (_stmt.getLong(_columnIndexOfVoice));
          _item.setVoice(_tmpVoice);
          final long _tmpSaveTime;
          _tmpSaveTime = _stmt.getLong(_columnIndexOfSaveTime);
          _item.setSaveTime(_tmpSaveTime);
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
          _item.setDuration(_tmpDuration);
          final int _tmpPraise;
          _tmpPraise = (int) (_stmt.getLong(_columnIndexOfPraise));
          _item.setPraise(_tmpPraise);
          final int _tmpTransmit;
          _tmpTransmit = (int) (_stmt.getLong(_columnIndexOfTransmit));
          _item.setTransmit(_tmpTransmit);
          final int _tmpWidth;
          _tmpWidth = (int) (_stmt.getLong(_columnIndexOfWidth));
          _item.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
          _item.setHeight(_tmpHeight);
          final int _tmpLogType;
          _tmpLogType = (int) (_stmt.getLong(_columnIndexOfLogType));
          _item.setLogType(_tmpLogType);
          final String _tmpLogAdditional;
          if (_stmt.isNull(_columnIndexOfLogAdditional)) {
            _tmpLogAdditional = null;
          } else {
            _tmpLogAdditional = _stmt.getText(_columnIndexOfLogAdditional);
          }
          _item.setLogAdditional(_tmpLogAdditional);
          final String _tmpMD5;
          if (_stmt.isNull(_columnIndexOfMD5)) {
            _tmpMD5 = null;
          } else {
            _tmpMD5 = _stmt.getText(_columnIndexOfMD5);
          }
          _item.setMD5(_tmpMD5);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final int _tmpRoration;
          _tmpRoration = (int) (_stmt.getLong(_columnIndexOfRoration));
          _item.setRoration(_tmpRoration);
          final String _tmpVideoDecodeUrl;
          if (_stmt.isNull(_columnIndexOfVideoDecodeUrl)) {
            _tmpVideoDecodeUrl = null;
          } else {
            _tmpVideoDecodeUrl = _stmt.getText(_columnIndexOfVideoDecodeUrl);
          }
          _item.setVideoDecodeUrl(_tmpVideoDecodeUrl);
          final int _tmpGreenScreen;
          _tmpGreenScreen = (int) (_stmt.getLong(_columnIndexOfGreenScreen));
          _item.setGreenScreen(_tmpGreenScreen);
          final int _tmpFeihuoIsVip;
          _tmpFeihuoIsVip = (int) (_stmt.getLong(_columnIndexOfFeihuoIsVip));
          _item.setFeihuoIsVip(_tmpFeihuoIsVip);
          // The price is narrowed from double to float just as in the blocking reads.
          final float _tmpFeihuoPrice;
          _tmpFeihuoPrice = (float) (_stmt.getDouble(_columnIndexOfFeihuoPrice));
          _item.setFeihuoPrice(_tmpFeihuoPrice);
          final int _tmpFeihuoIsCost;
          _tmpFeihuoIsCost = (int) (_stmt.getLong(_columnIndexOfFeihuoIsCost));
          _item.setFeihuoIsCost(_tmpFeihuoIsCost);
          _result.add(_item);
        }
        // The returned list becomes the LiveData's new value; an empty table yields an empty list,
        // not null.
        return _result;
      } finally {
        // Each recompute closes its own statement in finally, so repeated invalidations do not
        // leave statements open.
        _stmt.close();
      }
    });
  }

  // Looks up one row by its rsid text and maps it like the list reads; it returns null when no row
  // matches, and with several matches which one is returned is not fixed because there is no ORDER
  // BY.
  @Override
  public VideoVO getByRsid(final String rsid) {
    // Read-only and without a transaction, like the other single SELECTs here.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // limit 1 caps the result at one row, so only a single step is taken below.
      final String _sql = "SELECT * FROM VideoTable where rsid=? limit 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One placeholder, so the index stays at 1; the variable names the position the rsid is
        // bound to.
        int _argIndex = 1;
        // A null rsid binds SQL NULL, and `rsid = NULL` is never true, so getByRsid(null) returns
        // null even if some rows store a NULL rsid.
        if (rsid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rsid);
        }
        // Indices depend only on the prepared column list, not on the bound value, so looking them
        // up after binding is fine.
        final int _columnIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _columnIndexOfRsid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsid");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfWorksName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worksName");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfPermission = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permission");
        final int _columnIndexOfTitleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleName");
        final int _columnIndexOfWorksClassify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worksClassify");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
        final int _columnIndexOfDownsSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downsSize");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfShortVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortVideoUrl");
        final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
        final int _columnIndexOfWorksTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worksTags");
        final int _columnIndexOfFace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "face");
        final int _columnIndexOfFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flag");
        final int _columnIndexOfIsLike = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLike");
        final int _columnIndexOfVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voice");
        final int _columnIndexOfSaveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveTime");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfPraise = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "praise");
        final int _columnIndexOfTransmit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transmit");
        final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "width");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
        final int _columnIndexOfLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logType");
        final int _columnIndexOfLogAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logAdditional");
        final int _columnIndexOfMD5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MD5");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfRoration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roration");
        final int _columnIndexOfVideoDecodeUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoDecodeUrl");
        final int _columnIndexOfGreenScreen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "greenScreen");
        final int _columnIndexOfFeihuoIsVip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feihuoIsVip");
        final int _columnIndexOfFeihuoPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feihuoPrice");
        final int _columnIndexOfFeihuoIsCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feihuoIsCost");
        // Declared final and assigned once in each branch, so every path either returns a filled
        // VideoVO or null.
        final VideoVO _result;
        // One step: true means a matching row exists and is copied into a new VideoVO with the
        // same field rules as the list reads.
        if (_stmt.step()) {
          _result = new VideoVO();
          final Long _tmpTableId;
          if (_stmt.isNull(_columnIndexOfTableId)) {
            _tmpTableId = null;
          } else {
            _tmpTableId = _stmt.getLong(_columnIndexOfTableId);
          }
          _result.setTableId(_tmpTableId);
          final String _tmpRsid;
          if (_stmt.isNull(_columnIndexOfRsid)) {
            _tmpRsid = null;
          } else {
            _tmpRsid = _stmt.getText(_columnIndexOfRsid);
          }
          _result.setRsid(_tmpRsid);
          final String _tmpCreateTime;
          if (_stmt.isNull(_columnIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _stmt.getText(_columnIndexOfCreateTime);
          }
          _result.setCreateTime(_tmpCreateTime);
          final String _tmpWorksName;
          if (_stmt.isNull(_columnIndexOfWorksName)) {
            _tmpWorksName = null;
          } else {
            _tmpWorksName = _stmt.getText(_columnIndexOfWorksName);
          }
          _result.setWorksName(_tmpWorksName);
          final String _tmpVideoUrl;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
          }
          _result.setVideoUrl(_tmpVideoUrl);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _result.setCoverUrl(_tmpCoverUrl);
          final boolean _tmpPermission;
          final int _tmp;
          // permission is rebuilt from the stored integer with the same non-zero test used by the
          // list reads.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPermission));
          _tmpPermission = _tmp != 0;
          _result.setPermission(_tmpPermission);
          final String _tmpTitleName;
          if (_stmt.isNull(_columnIndexOfTitleName)) {
            _tmpTitleName = null;
          } else {
            _tmpTitleName = _stmt.getText(_columnIndexOfTitleName);
          }
          _result.setTitleName(_tmpTitleName);
          final String _tmpWorksClassify;
          if (_stmt.isNull(_columnIndexOfWorksClassify)) {
            _tmpWorksClassify = null;
          } else {
            _tmpWorksClassify = _stmt.getText(_columnIndexOfWorksClassify);
          }
          _result.setWorksClassify(_tmpWorksClassify);
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _result.setStatus(_tmpStatus);
          final long _tmpFileSize;
          _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize);
          _result.setFileSize(_tmpFileSize);
          final long _tmpDownsSize;
          _tmpDownsSize = _stmt.getLong(_columnIndexOfDownsSize);
          _result.setDownsSize(_tmpDownsSize);
          final long _tmpSize;
          _tmpSize = _stmt.getLong(_columnIndexOfSize);
          _result.setSize(_tmpSize);
          final String _tmpNickname;
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          }
          _result.setNickname(_tmpNickname);
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          _result.setImgUrl(_tmpImgUrl);
          final String _tmpShortVideoUrl;
          if (_stmt.isNull(_columnIndexOfShortVideoUrl)) {
            _tmpShortVideoUrl = null;
          } else {
            _tmpShortVideoUrl = _stmt.getText(_columnIndexOfShortVideoUrl);
          }
          _result.setShortVideoUrl(_tmpShortVideoUrl);
          final int _tmpPreview;
          _tmpPreview = (int) (_stmt.getLong(_columnIndexOfPreview));
          _result.setPreview(_tmpPreview);
          final String _tmpWorksTags;
          if (_stmt.isNull(_columnIndexOfWorksTags)) {
            _tmpWorksTags = null;
          } else {
            _tmpWorksTags = _stmt.getText(_columnIndexOfWorksTags);
          }
          _result.setWorksTags(_tmpWorksTags);
          final String _tmpFace;
          if (_stmt.isNull(_columnIndexOfFace)) {
            _tmpFace = null;
          } else {
            _tmpFace = _stmt.getText(_columnIndexOfFace);
          }
          _result.setFace(_tmpFace);
          final int _tmpFlag;
          _tmpFlag = (int) (_stmt.getLong(_columnIndexOfFlag));
          _result.setFlag(_tmpFlag);
          final int _tmpIsLike;
          _tmpIsLike = (int) (_stmt.getLong(_columnIndexOfIsLike));
          _result.setIsLike(_tmpIsLike);
          final int _tmpVoice;
          _tmpVoice = (int) (_stmt.getLong(_columnIndexOfVoice));
          _result.setVoice(_tmpVoice);
          final long _tmpSaveTime;
          _tmpSaveTime = _stmt.getLong(_columnIndexOfSaveTime);
          _result.setSaveTime(_tmpSaveTime);
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
          _result.setDuration(_tmpDuration);
          final int _tmpPraise;
          _tmpPraise = (int) (_stmt.getLong(_columnIndexOfPraise));
          _result.setPraise(_tmpPraise);
          final int _tmpTransmit;
          _tmpTransmit = (int) (_stmt.getLong(_columnIndexOfTransmit));
          _result.setTransmit(_tmpTransmit);
          final int _tmpWidth;
          _tmpWidth = (int) (_stmt.getLong(_columnIndexOfWidth));
          _result.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
          _result.setHeight(_tmpHeight);
          final int _tmpLogType;
          _tmpLogType = (int) (_stmt.getLong(_columnIndexOfLogType));
          _result.setLogType(_tmpLogType);
          final String _tmpLogAdditional;
          if (_stmt.isNull(_columnIndexOfLogAdditional)) {
            _tmpLogAdditional = null;
          } else {
            _tmpLogAdditional = _stmt.getText(_columnIndexOfLogAdditional);
          }
          _result.setLogAdditional(_tmpLogAdditional);
          final String _tmpMD5;
          if (_stmt.isNull(_columnIndexOfMD5)) {
            _tmpMD5 = null;
          } else {
            _tmpMD5 = _stmt.getText(_columnIndexOfMD5);
          }
          _result.setMD5(_tmpMD5);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final int _tmpRoration;
          _tmpRoration = (int) (_stmt.getLong(_columnIndexOfRoration));
          _result.setRoration(_tmpRoration);
          final String _tmpVideoDecodeUrl;
          if (_stmt.isNull(_columnIndexOfVideoDecodeUrl)) {
            _tmpVideoDecodeUrl = null;
          } else {
            _tmpVideoDecodeUrl = _stmt.getText(_columnIndexOfVideoDecodeUrl);
          }
          _result.setVideoDecodeUrl(_tmpVideoDecodeUrl);
          final int _tmpGreenScreen;
          _tmpGreenScreen = (int) (_stmt.getLong(_columnIndexOfGreenScreen));
          _result.setGreenScreen(_tmpGreenScreen);
          final int _tmpFeihuoIsVip;
          _tmpFeihuoIsVip = (int) (_stmt.getLong(_columnIndexOfFeihuoIsVip));
          _result.setFeihuoIsVip(_tmpFeihuoIsVip);
          final float _tmpFeihuoPrice;
          // Same float narrowing as the list reads, so an item fetched here matches the one from
          // listAll for the same row.
          _tmpFeihuoPrice = (float) (_stmt.getDouble(_columnIndexOfFeihuoPrice));
          _result.setFeihuoPrice(_tmpFeihuoPrice);
          final int _tmpFeihuoIsCost;
          _tmpFeihuoIsCost = (int) (_stmt.getLong(_columnIndexOfFeihuoIsCost));
          _result.setFeihuoIsCost(_tmpFeihuoIsCost);
        } else {
          // No matching row gives null rather than an empty VideoVO, so callers must check before
          // using the result.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on both the found and the not-found path, and also if mapping
        // throws.
        _stmt.close();
      }
    });
  }

  // Inserts one VideoVO in its own write transaction and returns the new row's rowid as the
  // adapter reports it; a conflicting row makes the OR ABORT insert throw instead of returning.
  @Override
  public long insertAndReturnId(final VideoVO worksNew) {
    // The block's long comes back boxed as a Long and is unboxed again for the method's long
    // result.
    return (Long) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // worksNew is not changed by the insert; its tableId stays as it was, so a caller that needs
      // the new key for later update or delete calls must take it from this value.
      final long _result = __insertAdapterOfVideoVO.insertAndReturnId(_connection, worksNew);
      return _result;
    });
  }

  // Runs the same SELECT and mapping as listAll on a read-only connection and returns a new list,
  // so both give equal contents for the same table state.
  @Override
  public List<VideoVO> getAll() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM VideoTable";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // As in listAll, a column missing from the table makes this lookup throw before any row is
        // read.
        final int _columnIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _columnIndexOfRsid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsid");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfWorksName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worksName");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfPermission = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permission");
        final int _columnIndexOfTitleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleName");
        final int _columnIndexOfWorksClassify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worksClassify");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
        final int _columnIndexOfDownsSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downsSize");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfShortVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortVideoUrl");
        final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
        final int _columnIndexOfWorksTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worksTags");
        final int _columnIndexOfFace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "face");
        final int _columnIndexOfFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flag");
        final int _columnIndexOfIsLike = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLike");
        final int _columnIndexOfVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voice");
        final int _columnIndexOfSaveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveTime");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfPraise = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "praise");
        final int _columnIndexOfTransmit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transmit");
        final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "width");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
        final int _columnIndexOfLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logType");
        final int _columnIndexOfLogAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logAdditional");
        final int _columnIndexOfMD5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MD5");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfRoration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roration");
        final int _columnIndexOfVideoDecodeUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoDecodeUrl");
        final int _columnIndexOfGreenScreen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "greenScreen");
        final int _columnIndexOfFeihuoIsVip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feihuoIsVip");
        final int _columnIndexOfFeihuoPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feihuoPrice");
        final int _columnIndexOfFeihuoIsCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feihuoIsCost");
        // A new list per call, empty when the table has no rows.
        final List<VideoVO> _result = new ArrayList<VideoVO>();
        while (_stmt.step()) {
          final VideoVO _item;
          _item = new VideoVO();
          final Long _tmpTableId;
          if (_stmt.isNull(_columnIndexOfTableId)) {
            _tmpTableId = null;
          } else {
            _tmpTableId = _stmt.getLong(_columnIndexOfTableId);
          }
          _item.setTableId(_tmpTableId);
          final String _tmpRsid;
          if (_stmt.isNull(_columnIndexOfRsid)) {
            _tmpRsid = null;
          } else {
            _tmpRsid = _stmt.getText(_columnIndexOfRsid);
          }
          _item.setRsid(_tmpRsid);
          final String _tmpCreateTime;
          if (_stmt.isNull(_columnIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _stmt.getText(_columnIndexOfCreateTime);
          }
          _item.setCreateTime(_tmpCreateTime);
          final String _tmpWorksName;
          if (_stmt.isNull(_columnIndexOfWorksName)) {
            _tmpWorksName = null;
          } else {
            _tmpWorksName = _stmt.getText(_columnIndexOfWorksName);
          }
          _item.setWorksName(_tmpWorksName);
          final String _tmpVideoUrl;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
          }
          _item.setVideoUrl(_tmpVideoUrl);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _item.setCoverUrl(_tmpCoverUrl);
          // permission is decoded by the same non-zero test as in listAll.
          final boolean _tmpPermission;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPermission));
          _tmpPermission = _tmp != 0;
          _item.setPermission(_tmpPermission);
          final String _tmpTitleName;
          if (_stmt.isNull(_columnIndexOfTitleName)) {
            _tmpTitleName = null;
          } else {
            _tmpTitleName = _stmt.getText(_columnIndexOfTitleName);
          }
          _item.setTitleName(_tmpTitleName);
          final String _tmpWorksClassify;
          if (_stmt.isNull(_columnIndexOfWorksClassify)) {
            _tmpWorksClassify = null;
          } else {
            _tmpWorksClassify = _stmt.getText(_columnIndexOfWorksClassify);
          }
          _item.setWorksClassify(_tmpWorksClassify);
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _item.setStatus(_tmpStatus);
          final long _tmpFileSize;
          _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize);
          _item.setFileSize(_tmpFileSize);
          final long _tmpDownsSize;
          _tmpDownsSize = _stmt.getLong(_columnIndexOfDownsSize);
          _item.setDownsSize(_tmpDownsSize);
          final long _tmpSize;
          _tmpSize = _stmt.getLong(_columnIndexOfSize);
          _item.setSize(_tmpSize);
          final String _tmpNickname;
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          }
          _item.setNickname(_tmpNickname);
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          _item.setImgUrl(_tmpImgUrl);
          final String _tmpShortVideoUrl;
          if (_stmt.isNull(_columnIndexOfShortVideoUrl)) {
            _tmpShortVideoUrl = null;
          } else {
            _tmpShortVideoUrl = _stmt.getText(_columnIndexOfShortVideoUrl);
          }
          _item.setShortVideoUrl(_tmpShortVideoUrl);
          final int _tmpPreview;
          _tmpPreview = (int) (_stmt.getLong(_columnIndexOfPreview));
          _item.setPreview(_tmpPreview);
          final String _tmpWorksTags;
          if (_stmt.isNull(_columnIndexOfWorksTags)) {
            _tmpWorksTags = null;
          } else {
            _tmpWorksTags = _stmt.getText(_columnIndexOfWorksTags);
          }
          _item.setWorksTags(_tmpWorksTags);
          final String _tmpFace;
          if (_stmt.isNull(_columnIndexOfFace)) {
            _tmpFace = null;
          } else {
            _tmpFace = _stmt.getText(_columnIndexOfFace);
          }
          _item.setFace(_tmpFace);
          final int _tmpFlag;
          _tmpFlag = (int) (_stmt.getLong(_columnIndexOfFlag));
          _item.setFlag(_tmpFlag);
          final int _tmpIsLike;
          _tmpIsLike = (int) (_stmt.getLong(_columnIndexOfIsLike));
          _item.setIsLike(_tmpIsLike);
          final int _tmpVoice;
          _tmpVoice = (int) (_stmt.getLong(_columnIndexOfVoice));
          _item.setVoice(_tmpVoice);
          final long _tmpSaveTime;
          _tmpSaveTime = _stmt.getLong(_columnIndexOfSaveTime);
          _item.setSaveTime(_tmpSaveTime);
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
          _item.setDuration(_tmpDuration);
          final int _tmpPraise;
          _tmpPraise = (int) (_stmt.getLong(_columnIndexOfPraise));
          _item.setPraise(_tmpPraise);
          final int _tmpTransmit;
          _tmpTransmit = (int) (_stmt.getLong(_columnIndexOfTransmit));
          _item.setTransmit(_tmpTransmit);
          final int _tmpWidth;
          _tmpWidth = (int) (_stmt.getLong(_columnIndexOfWidth));
          _item.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
          _item.setHeight(_tmpHeight);
          final int _tmpLogType;
          _tmpLogType = (int) (_stmt.getLong(_columnIndexOfLogType));
          _item.setLogType(_tmpLogType);
          final String _tmpLogAdditional;
          if (_stmt.isNull(_columnIndexOfLogAdditional)) {
            _tmpLogAdditional = null;
          } else {
            _tmpLogAdditional = _stmt.getText(_columnIndexOfLogAdditional);
          }
          _item.setLogAdditional(_tmpLogAdditional);
          final String _tmpMD5;
          if (_stmt.isNull(_columnIndexOfMD5)) {
            _tmpMD5 = null;
          } else {
            _tmpMD5 = _stmt.getText(_columnIndexOfMD5);
          }
          _item.setMD5(_tmpMD5);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final int _tmpRoration;
          _tmpRoration = (int) (_stmt.getLong(_columnIndexOfRoration));
          _item.setRoration(_tmpRoration);
          final String _tmpVideoDecodeUrl;
          if (_stmt.isNull(_columnIndexOfVideoDecodeUrl)) {
            _tmpVideoDecodeUrl = null;
          } else {
            _tmpVideoDecodeUrl = _stmt.getText(_columnIndexOfVideoDecodeUrl);
          }
          _item.setVideoDecodeUrl(_tmpVideoDecodeUrl);
          final int _tmpGreenScreen;
          _tmpGreenScreen = (int) (_stmt.getLong(_columnIndexOfGreenScreen));
          _item.setGreenScreen(_tmpGreenScreen);
          final int _tmpFeihuoIsVip;
          _tmpFeihuoIsVip = (int) (_stmt.getLong(_columnIndexOfFeihuoIsVip));
          _item.setFeihuoIsVip(_tmpFeihuoIsVip);
          // The price is narrowed to float as in listAll.
          final float _tmpFeihuoPrice;
          _tmpFeihuoPrice = (float) (_stmt.getDouble(_columnIndexOfFeihuoPrice));
          _item.setFeihuoPrice(_tmpFeihuoPrice);
          final int _tmpFeihuoIsCost;
          _tmpFeihuoIsCost = (int) (_stmt.getLong(_columnIndexOfFeihuoIsCost));
          _item.setFeihuoIsCost(_tmpFeihuoIsCost);
          // Added only after all setters ran, so each returned VideoVO is complete.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally frees the statement whether the loop ends normally or a getter
        // throws.
        _stmt.close();
      }
    });
  }
}
