/*
 * Declares the Room database that holds the video, list, setting, widget, interact-wallpaper and
 * pet tables, and hands out one shared instance of it. getDatabase builds the instance once
 * through buildDatabase, which registers the step migrations and a first-creation callback.
 * Readiness is published as true on the ready LiveData: at once when the database file already
 * exists, or from the callback after Room first creates the schema.
 */
package com.fq.wallpaper.data.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fq.wallpaper.data.db.entity.InteractWallpaperEntity;
import com.fq.wallpaper.data.db.entity.SettingEntity;
import com.fq.wallpaper.data.db.entity.VideoListEntity;
import com.fq.wallpaper.vo.VideoVO;
import com.fq.widget.vo.WidgetVO;

import app.db.dao.SettingDao;
import app.video.db.VideoDao;
import app.db.dao.VideoListDao;
import app.video.db.WidgetDao;

import app.db.dao.InteractWallpaperDao;
import app.db.dao.PetDetailDao;
import app.db.dao.PetListDao;
import app.db.dao.PetMsgListDao;
import com.fq.wallpaper.data.db.entity.PetListEntity;
import com.fq.wallpaper.vo.PetDetailVO;
import com.fq.wallpaper.vo.PetMsgListVO;

import converter.Converters;

import executor.AppExecutors;

/**
 * Version 5 must equal the version given to the open delegate in AppDatabase_Impl. An installed
 * file at versions 1 to 4 is upgraded through the chain of migrations added in buildDatabase.
 */
@Database(entities = {VideoVO.class, VideoListEntity.class, SettingEntity.class, WidgetVO.class, InteractWallpaperEntity.class, PetListEntity.class, PetDetailVO.class, PetMsgListVO.class}, version = 5)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    @VisibleForTesting
    public static final String DATABASE_NAME = "wallpaper-db";

    public abstract VideoDao getVideoDao();

    public abstract VideoListDao getVideoListDao();

    public abstract SettingDao getSettingDao();

    public abstract WidgetDao getWidgetDao();

    public abstract InteractWallpaperDao getInteractWallpaperDao();

    public abstract PetListDao petListDao();

    public abstract PetDetailDao petDetailDao();

    public abstract PetMsgListDao petMsgListDao();

    // Within this code only true is ever posted, so an observer sees either no value yet or true.
    public final MutableLiveData<Boolean> ready = new MutableLiveData<>();

    public static void notifyReady(AppDatabase db) {
        db.postReady();
    }

    public static AppDatabase buildDatabase(final Context context,
                                            final AppExecutors executors) {
        return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                .addMigrations(DatabaseMigration.MIGRATION_1_2)
                .addMigrations(DatabaseMigration.MIGRATION_2_3)
                .addMigrations(DatabaseMigration.MIGRATION_3_4)
                .addMigrations(DatabaseMigration.MIGRATION_4_5)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // Signal readiness once the freshly created database is available
                        executors.diskIO().execute(() -> {
                            // This runs on the disk executor. When the database came from
                            // getDatabase, the singleton is already set by now, so this call
                            // returns it rather than building a second one.
                            notifyReady(AppDatabase.getDatabase(context, executors));
                        });
                    }
                }).build();
    }

    public static AppDatabase getDatabase(final Context context,
                                          final AppExecutors executors) {
        // The outer test skips the lock once the instance exists. The inner test stops two threads
        // that both saw null from building two databases.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = buildDatabase(context.getApplicationContext(), executors);
                    // On a later launch the file exists and onCreate will not fire, so readiness
                    // is posted here. On a first launch nothing is posted until the create
                    // callback runs.
                    instance.notifyIfDatabaseExists(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public MutableLiveData<Boolean> getReady() {
        return ready;
    }

    // postValue hands the value over to the main thread, so this can be called from the disk
    // executor.
    public final void postReady() {
        ready.postValue(true);
    }

    public final void notifyIfDatabaseExists(final Context context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            postReady();
        }
    }
}
