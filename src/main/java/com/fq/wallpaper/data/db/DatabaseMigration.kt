/*
 * Room schema migrations that take the local database from version 1 to version 5, one step per
 * object. Each Migration runs raw SQL on the SupportSQLiteDatabase that Room passes in. Room picks
 * the steps whose start and end versions match the upgrade path, so a version 2 install runs only
 * 2→3, 3→4 and 4→5. Later steps assume the tables left by earlier ones, which is why 3→4 can copy
 * from `widget`.
 */
package com.fq.wallpaper.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigration {

    @JvmField
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Creates the first `widget` table. Its `thumb` INTEGER column is removed again by
            // MIGRATION_3_4.
            database.execSQL("CREATE TABLE `widget` (`widgetId` INTEGER NOT NULL, `appWidgetId` TEXT, " +
                    "`userId` TEXT, `name` TEXT NOT NULL, `thumb` INTEGER NOT NULL, `thumbPath` TEXT, " +
                    "`type` TEXT NOT NULL, `size` TEXT NOT NULL, `costType` INTEGER NOT NULL, " +
                    "`hourStyle` INTEGER, `bgType` TEXT NOT NULL, `bg` TEXT NOT NULL, " +
                    "`textColor` TEXT, `font` TEXT, `text` TEXT, `endDate` INTEGER NOT NULL, " +
                    "`textSize` REAL NOT NULL, `yOffset` REAL NOT NULL, `xOffset` REAL NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
            )
        }
    }

    @JvmField
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS keeps this step from failing when `interact_wallpaper` is already
            // there.
            database.execSQL("CREATE TABLE IF NOT EXISTS `interact_wallpaper` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`type` TEXT, " +
                    "`data` TEXT NOT NULL)")
        }
    }

    @JvmField
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rebuilds `widget` to drop `thumb`, add nullable `coverImg` and move `id` first. Rows
            // are copied into `widget_temp` by an explicit column list, so existing ids are kept,
            // `thumb` values are discarded and `coverImg` starts as NULL. The old table must be
            // dropped before the rename, or the new name would clash.
            database.execSQL("CREATE TABLE `widget_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`widgetId` INTEGER NOT NULL, `appWidgetId` TEXT, " +
                    "`userId` TEXT, `name` TEXT NOT NULL, `coverImg` TEXT, `thumbPath` TEXT, " +
                    "`type` TEXT NOT NULL, `size` TEXT NOT NULL, `costType` INTEGER NOT NULL, " +
                    "`hourStyle` INTEGER, `bgType` TEXT NOT NULL, `bg` TEXT NOT NULL, " +
                    "`textColor` TEXT, `font` TEXT, `text` TEXT, `endDate` INTEGER NOT NULL, " +
                    "`textSize` REAL NOT NULL, `yOffset` REAL NOT NULL, `xOffset` REAL NOT NULL)"
            )
            //数据转移
            database.execSQL("INSERT INTO widget_temp (id, widgetId, appWidgetId, userId, name, thumbPath, type, " +
                    "size, costType, hourStyle, bgType, bg, textColor, font, text, endDate, textSize, yOffset, " +
                    "xOffset) SELECT id, widgetId, appWidgetId, userId, name, thumbPath, type, size, costType, " +
                    "hourStyle, bgType, bg, textColor, font, text, endDate, textSize, yOffset, xOffset FROM widget")
            //删除旧表
            database.execSQL("DROP TABLE widget")
            //重命名表
            database.execSQL("ALTER TABLE widget_temp RENAME TO widget")
        }

    }

    @JvmField
    val MIGRATION_4_5 = object : Migration(4, 5) {
        // IF EXISTS lets each drop succeed whether or not the table was ever created on this
        // install.
        override fun migrate(database: SupportSQLiteDatabase) {
            //删除宠物相关表
            database.execSQL("DROP TABLE IF EXISTS `PetDetailVO`")
            database.execSQL("DROP TABLE IF EXISTS `PetListEntity`")
            database.execSQL("DROP TABLE IF EXISTS `PetMsgListVO`")
        }
    }

}
