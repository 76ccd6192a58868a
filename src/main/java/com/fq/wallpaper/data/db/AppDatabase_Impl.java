/*
 * Supplies the concrete AppDatabase: it creates, drops, validates and clears the tables, and
 * lazily builds one implementation per DAO type. When a connection opens, Room uses the delegate
 * from createOpenDelegate in this order: createAllTables for a new file, onPreMigrate before the
 * migrations added in AppDatabase.buildDatabase, onValidateSchema after creation or migration, and
 * onOpen to attach the invalidation tracker. The table names are repeated in the DDL,
 * dropAllTables, clearAllTables and createInvalidationTracker, so an added or renamed table has to
 * change in each of them.
 */
package com.fq.wallpaper.data.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.db.dao.InteractWallpaperDao;

import app.video.db.VideoDaoImpl;
import app.video.db.VideoDao;
import app.db.dao.VideoListDao;
import app.db.dao.VideoListDaoImpl;
import app.db.dao.SettingDao;
import app.db.dao.SettingDaoImpl;
import app.video.db.WidgetDao;
import app.widget.db.WidgetDaoImpl;
import app.db.dao.PetDetailDao;
import app.db.dao.PetDetailDaoImpl;
import app.db.dao.PetListDao;
import app.db.dao.PetListDaoImpl;
import app.db.dao.PetMsgListDao;
import app.db.dao.PetMsgListDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All eight DAO getters lock on this. Creating one DAO briefly blocks creation of the others, but
 * no getter ever yields two instances of one type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAOs, null until their getter first runs. They are volatile so that the unlocked null
  // check in a getter does not see a half-built object from another thread.
  public volatile VideoDao _videoDao;

  public volatile VideoListDao _videoListDao;

  public volatile SettingDao _settingDao;

  public volatile InteractWallpaperDao _interactWallpaperDao;

  public volatile WidgetDao _widgetDao;

  public volatile PetListDao _petListDao;

  public volatile PetDetailDao _petDetailDao;

  public volatile PetMsgListDao _petMsgListDao;

  // Hands the opened connection to internalInitInvalidationTracker, so the tracker made in
  // createInvalidationTracker can start watching that connection.
  public static void initTracker(AppDatabase_Impl impl, SQLiteConnection connection) {
    impl.internalInitInvalidationTracker(connection);
  }

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // 5 is the schema version and must match the @Database annotation. The first hash is the
    // identity hash that createAllTables also writes into room_master_table; Room compares the
    // stored value with it when it opens an existing file. The second argument is the library's
    // legacy identity hash.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5, "6d264f4ca1e8517aeb41439b81ec1950", "9ab4777403074837e363bfbf089ed278") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // tableId is the AUTOINCREMENT key, so an insert that leaves it null gets a new rowid that
        // is never reused. Every INTEGER and REAL column besides the key is NOT NULL, and every
        // TEXT column other than rsid may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VideoTable` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT, `rsid` TEXT NOT NULL, `createTime` TEXT, `worksName` TEXT, `videoUrl` TEXT, `coverUrl` TEXT, `permission` INTEGER NOT NULL, `titleName` TEXT, `worksClassify` TEXT, `status` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `downsSize` INTEGER NOT NULL, `size` INTEGER NOT NULL, `nickname` TEXT, `imgUrl` TEXT, `shortVideoUrl` TEXT, `preview` INTEGER NOT NULL, `worksTags` TEXT, `face` TEXT, `flag` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `voice` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `praise` INTEGER NOT NULL, `transmit` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `logType` INTEGER NOT NULL, `logAdditional` TEXT, `MD5` TEXT, `userId` TEXT, `roration` INTEGER NOT NULL, `videoDecodeUrl` TEXT, `greenScreen` INTEGER NOT NULL, `feihuoIsVip` INTEGER NOT NULL, `feihuoPrice` REAL NOT NULL, `feihuoIsCost` INTEGER NOT NULL)");
        // Nothing here makes listType or cid unique, so several rows can share them; each row's
        // content sits in the single TEXT column data under its autoincrement id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VideoListTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `listType` INTEGER NOT NULL, `cid` TEXT, `data` TEXT)");
        // setting_name has no unique constraint, so one name can appear on more than one row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SettingTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `setting_name` TEXT, `setting_state` INTEGER NOT NULL)");
        // widget, and interact_wallpaper below, declare their id NOT NULL, unlike the three tables
        // above; that is why onValidateSchema expects notNull true for those two ids.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `widget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widgetId` INTEGER NOT NULL, `appWidgetId` TEXT, `userId` TEXT, `name` TEXT NOT NULL, `coverImg` TEXT, `thumbPath` TEXT, `type` TEXT NOT NULL, `size` TEXT NOT NULL, `costType` INTEGER NOT NULL, `hourStyle` INTEGER, `bgType` TEXT NOT NULL, `bg` TEXT NOT NULL, `textColor` TEXT, `font` TEXT, `text` TEXT, `endDate` INTEGER NOT NULL, `textSize` REAL NOT NULL, `yOffset` REAL NOT NULL, `xOffset` REAL NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `interact_wallpaper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `data` TEXT NOT NULL)");
        // The pets' local store: the pet market list (by list type), the current pet and its messages.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PetListTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `listType` INTEGER NOT NULL, `listVersion` TEXT, `data` TEXT)");
        // Rows are keyed by tableId, so the TEXT column id is an ordinary nullable value and may
        // repeat.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PetDetailTable` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `name` TEXT, `home` TEXT, `sex` TEXT, `introduction` TEXT, `petImg` TEXT, `actionFile` TEXT, `actionVersion` TEXT, `actionPetId` TEXT, `transNum` REAL NOT NULL, `size` REAL NOT NULL, `status` TEXT, `sort` TEXT, `updateTime` TEXT, `createTime` TEXT, `petBkOne` TEXT, `petBkTwo` TEXT, `isGet` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `petImgSmall` TEXT, `filePath` TEXT, `label` TEXT, `price` TEXT, `petNickName` TEXT)");
        // Each row holds one nullable content string under the autoId key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PetMsgListTable` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT)");
        // room_master_table stores the schema identity and is not an entity table, so the drop,
        // clear and tracker lists all leave it out.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps exactly one row, overwritten with
        // the identity hash passed to the delegate.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d264f4ca1e8517aeb41439b81ec1950')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `VideoTable`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `VideoListTable`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SettingTable`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `widget`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `interact_wallpaper`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PetListTable`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PetDetailTable`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PetMsgListTable`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        initTracker(AppDatabase_Impl.this, connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives name, SQL type, notNull, position in the primary key (0 means not part
        // of it), default value and origin. For example, tableId is INTEGER, nullable, key
        // position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL; rsid is TEXT,
        // notNull true, position 0. The map capacity 38 equals the column count.
        final Map<String, TableInfo.Column> _columnsVideoTable = new HashMap<String, TableInfo.Column>(38);
        _columnsVideoTable.put("tableId", new TableInfo.Column("tableId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("rsid", new TableInfo.Column("rsid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("worksName", new TableInfo.Column("worksName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("permission", new TableInfo.Column("permission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("titleName", new TableInfo.Column("titleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("worksClassify", new TableInfo.Column("worksClassify", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("downsSize", new TableInfo.Column("downsSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("shortVideoUrl", new TableInfo.Column("shortVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("preview", new TableInfo.Column("preview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("worksTags", new TableInfo.Column("worksTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("face", new TableInfo.Column("face", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("voice", new TableInfo.Column("voice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("praise", new TableInfo.Column("praise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("transmit", new TableInfo.Column("transmit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("logType", new TableInfo.Column("logType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("logAdditional", new TableInfo.Column("logAdditional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("MD5", new TableInfo.Column("MD5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("roration", new TableInfo.Column("roration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("videoDecodeUrl", new TableInfo.Column("videoDecodeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("greenScreen", new TableInfo.Column("greenScreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("feihuoIsVip", new TableInfo.Column("feihuoIsVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("feihuoPrice", new TableInfo.Column("feihuoPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("feihuoIsCost", new TableInfo.Column("feihuoIsCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys or indices, so one found on the
        // live table counts as a difference.
        final Set<TableInfo.ForeignKey> _foreignKeysVideoTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVideoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoTable = new TableInfo("VideoTable", _columnsVideoTable, _foreignKeysVideoTable, _indicesVideoTable);
        // read builds the same kind of description from the live table's metadata; a table absent
        // from the file yields no columns and fails the equals below.
        final TableInfo _existingVideoTable = TableInfo.read(connection, "VideoTable");
        if (!_infoVideoTable.equals(_existingVideoTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "VideoTable(com.fq.wallpaper.vo.VideoVO).\n"
                  + " Expected:\n" + _infoVideoTable + "\n"
                  + " Found:\n" + _existingVideoTable);
        }
        // Here id is nullable at key position 1, and listType is the only notNull column.
        final Map<String, TableInfo.Column> _columnsVideoListTable = new HashMap<String, TableInfo.Column>(4);
        _columnsVideoListTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListTable.put("listType", new TableInfo.Column("listType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListTable.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListTable.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVideoListTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVideoListTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoListTable = new TableInfo("VideoListTable", _columnsVideoListTable, _foreignKeysVideoListTable, _indicesVideoListTable);
        final TableInfo _existingVideoListTable = TableInfo.read(connection, "VideoListTable");
        if (!_infoVideoListTable.equals(_existingVideoListTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "VideoListTable(com.fq.wallpaper.data.db.entity.VideoListEntity).\n"
                  + " Expected:\n" + _infoVideoListTable + "\n"
                  + " Found:\n" + _existingVideoListTable);
        }
        // Only setting_state is notNull, matching its NOT NULL in the DDL.
        final Map<String, TableInfo.Column> _columnsSettingTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSettingTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingTable.put("setting_name", new TableInfo.Column("setting_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingTable.put("setting_state", new TableInfo.Column("setting_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSettingTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSettingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingTable = new TableInfo("SettingTable", _columnsSettingTable, _foreignKeysSettingTable, _indicesSettingTable);
        final TableInfo _existingSettingTable = TableInfo.read(connection, "SettingTable");
        if (!_infoSettingTable.equals(_existingSettingTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "SettingTable(com.fq.wallpaper.data.db.entity.SettingEntity).\n"
                  + " Expected:\n" + _infoSettingTable + "\n"
                  + " Found:\n" + _existingSettingTable);
        }
        // Capacity 20 is the widget column count. Here id is notNull true because its DDL reads
        // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, whereas VideoListTable's id is false.
        final Map<String, TableInfo.Column> _columnsWidget = new HashMap<String, TableInfo.Column>(20);
        _columnsWidget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("appWidgetId", new TableInfo.Column("appWidgetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("coverImg", new TableInfo.Column("coverImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("thumbPath", new TableInfo.Column("thumbPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("costType", new TableInfo.Column("costType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hourStyle is the only INTEGER column in widget allowed to be null, matching its DDL,
        // which has no NOT NULL.
        _columnsWidget.put("hourStyle", new TableInfo.Column("hourStyle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("bgType", new TableInfo.Column("bgType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("bg", new TableInfo.Column("bg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("font", new TableInfo.Column("font", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("textSize", new TableInfo.Column("textSize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("yOffset", new TableInfo.Column("yOffset", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("xOffset", new TableInfo.Column("xOffset", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWidget = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidget = new TableInfo("widget", _columnsWidget, _foreignKeysWidget, _indicesWidget);
        final TableInfo _existingWidget = TableInfo.read(connection, "widget");
        if (!_infoWidget.equals(_existingWidget)) {
          return new RoomOpenDelegate.ValidationResult(false, "widget(com.fq.widget.vo.WidgetVO).\n"
                  + " Expected:\n" + _infoWidget + "\n"
                  + " Found:\n" + _existingWidget);
        }
        // data is notNull and type is nullable, so a row can be stored without a type but never
        // without data.
        final Map<String, TableInfo.Column> _columnsInteractWallpaper = new HashMap<String, TableInfo.Column>(3);
        _columnsInteractWallpaper.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractWallpaper.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractWallpaper.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysInteractWallpaper = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesInteractWallpaper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInteractWallpaper = new TableInfo("interact_wallpaper", _columnsInteractWallpaper, _foreignKeysInteractWallpaper, _indicesInteractWallpaper);
        final TableInfo _existingInteractWallpaper = TableInfo.read(connection, "interact_wallpaper");
        if (!_infoInteractWallpaper.equals(_existingInteractWallpaper)) {
          return new RoomOpenDelegate.ValidationResult(false, "interact_wallpaper(com.fq.wallpaper.data.db.entity.InteractWallpaperEntity).\n"
                  + " Expected:\n" + _infoInteractWallpaper + "\n"
                  + " Found:\n" + _existingInteractWallpaper);
        }
        // Reached only when all five compared tables equal their expected definitions.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "VideoTable", "VideoListTable", "SettingTable", "widget", "interact_wallpaper", "PetListTable", "PetDetailTable", "PetMsgListTable");
  }

  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VideoTable","VideoListTable","SettingTable","widget","interact_wallpaper","PetListTable","PetDetailTable","PetMsgListTable");
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoDao.class, VideoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VideoListDao.class, VideoListDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDaoImpl.getRequiredClasses());
    _typeConvertersMap.put(InteractWallpaperDao.class, app.db.dao.InteractWallpaperDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WidgetDao.class, WidgetDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WidgetDao getWidgetDao() {
    if (_widgetDao != null) {
      return _widgetDao;
    } else {
      synchronized(this) {
        if(_widgetDao == null) {
          _widgetDao = new WidgetDaoImpl(this);
        }
        return _widgetDao;
      }
    }
  }

  @Override
  public SettingDao getSettingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDaoImpl(this);
        }
        return _settingDao;
      }
    }
  }

  @Override
  public VideoDao getVideoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDaoImpl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public VideoListDao getVideoListDao() {
    if (_videoListDao != null) {
      return _videoListDao;
    } else {
      synchronized(this) {
        if(_videoListDao == null) {
          _videoListDao = new VideoListDaoImpl(this);
        }
        return _videoListDao;
      }
    }
  }

  @Override
  public InteractWallpaperDao getInteractWallpaperDao() {
    if (_interactWallpaperDao != null) {
      return _interactWallpaperDao;
    } else {
      synchronized(this) {
        if(_interactWallpaperDao == null) {
          _interactWallpaperDao = new app.db.dao.InteractWallpaperDaoImpl(this);
        }
        return _interactWallpaperDao;
      }
    }
  }

  @Override
  public PetListDao petListDao() {
    if (_petListDao != null) {
      return _petListDao;
    } else {
      synchronized(this) {
        if(_petListDao == null) {
          _petListDao = new PetListDaoImpl(this);
        }
        return _petListDao;
      }
    }
  }

  @Override
  public PetDetailDao petDetailDao() {
    if (_petDetailDao != null) {
      return _petDetailDao;
    } else {
      synchronized(this) {
        if(_petDetailDao == null) {
          _petDetailDao = new PetDetailDaoImpl(this);
        }
        return _petDetailDao;
      }
    }
  }

  @Override
  public PetMsgListDao petMsgListDao() {
    if (_petMsgListDao != null) {
      return _petMsgListDao;
    } else {
      synchronized(this) {
        if(_petMsgListDao == null) {
          _petMsgListDao = new PetMsgListDaoImpl(this);
        }
        return _petMsgListDao;
      }
    }
  }
}
