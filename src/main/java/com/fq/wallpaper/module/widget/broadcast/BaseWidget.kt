/*
 * Drives the home-screen widgets: onUpdate queues one disk-IO task per widget id, and each task
 * looks that id up in the widget table. It then redraws from the stored record through
 * WidgetUpdater or, when nothing is stored, builds a preview sized from the widget's provider
 * class. onDeleted likewise queues one task per id that rewrites the stored record's link to that
 * id. The other callbacks only log or defer to AppWidgetProvider.
 */
package com.fq.wallpaper.module.widget.broadcast

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fq.wallpaper.MyApplication

import app.widget.WidgetPreview

import app.util.settings.WidgetUpdater

import log.Logger

open class BaseWidget : AppWidgetProvider() {

    companion object {

        /**
         * 更新组件
         */
        fun updateWidget(
            appWidgetId: Int,
            context: Context,
            appWidgetManager: AppWidgetManager
        ) {
            // This runs on the disk-IO executor (see scheduleUpdate), so the 200 ms pause holds
            // that worker thread, not the main thread, before the database lookup.
            Thread.sleep(200)
            // Records are keyed by the id as text: widget 42 is looked up as "42".
            val playlist = MyApplication.getInstance().appDatabase.widgetDao
                .getByAppWidgetId(appWidgetId.toString())
            Logger.log("组件更新 $appWidgetId $playlist")
            if (playlist != null) {
                WidgetUpdater.updateWidget(context, playlist)
            } else {
                // 没有已保存的组件时，按小部件类型生成预览
                val size =
                    when (appWidgetManager.getAppWidgetInfo(appWidgetId)?.provider?.className) {
                        SmallWidget::class.java.name -> "2X2"
                        MediumWidget::class.java.name -> "4X2"
                        Widget1X1::class.java.name -> "1X1"
                        Widget2X1::class.java.name -> "2X1"
                        else -> "2X2"
                    }
                WidgetPreview().createPreview(context, appWidgetId, size)
            }
        }



        fun deleteWidgetData(appWidgetId: Int) {
            // No row is removed; the id as text and an empty string are passed to
            // updateAppWidgetId.
            MyApplication.getInstance().appDatabase.widgetDao
                .updateAppWidgetId(appWidgetId.toString(), "")
        }
    }

    /**
     * Provider callbacks run on the main thread, so the database write is handed to the disk-IO
     * executor.
     */
    private fun scheduleDelete(context: Context?, appWidgetId: Int) {
        MyApplication.getInstance().appExecutors.diskIO().execute {
            deleteWidgetData(appWidgetId)
        }
    }

    private fun scheduleUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        MyApplication.getInstance().appExecutors.diskIO().execute {
            updateWidget(appWidgetId, context, appWidgetManager)
        }
    }
    /**
     * Only logs the new size bounds. A key missing from the bundle logs as null, and nothing is
     * redrawn.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        val minWidth = newOptions.get(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val minHeight = newOptions.get(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        val maxWidth = newOptions.get(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val maxHeight = newOptions.get(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        Logger.log("onAppWidgetOptionsChanged ${appWidgetId} minWidth=$minWidth minHeight=$minHeight maxWidth=$maxWidth maxHeight=$maxHeight")
    }

    /**
     * Each id gets its own task, so removing three widgets queues three separate database writes.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        Logger.log("onDeleted ${appWidgetIds.contentToString()}")
        for (id in appWidgetIds) {
            scheduleDelete(context, id)
        }
    }

    override fun onDisabled(context: Context) {
        Logger.log("onDisabled")
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context) {
        Logger.log("onEnabled")
        super.onEnabled(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        Logger.log("onRestored ${oldWidgetIds.contentToString()} ${newWidgetIds.contentToString()}")
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        Logger.log("onUpdate ${appWidgetIds.contentToString()}")
        // Each id is queued separately, so every widget pays its own 200 ms wait and lookup inside
        // its own task.
        for (id in appWidgetIds) {
            scheduleUpdate(context, appWidgetManager, id)
        }

    }

}
