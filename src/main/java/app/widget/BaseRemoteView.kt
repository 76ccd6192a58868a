/*
 * Template for home-screen widgets drawn through RemoteViews. updateWidget inflates the layout
 * that the subclass supplies and calls updateViews, which applies the background, the text color,
 * the hook and then the click handler. The result is pushed to AppWidgetManager under the widget's
 * id. Subclasses supply the layout and text view ids and may override any step, usually calling
 * super first. The size string picks the dimension resources that set the size of the color
 * background bitmap.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import androidx.annotation.LayoutRes

import app.util.BitmapTransforms

import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

import java.io.InputStream

/**
 * 抽象基类
 */
abstract class BaseRemoteView {
    /**
     * Unknown or null sizes fall back to the 2X2 height, matching the fallback in getWidgetWidth.
     */
    fun getWidgetHeight(context: Context, vo: WidgetVO): Int {
        return when (vo.size) {
            "1X1" -> {
                context.resources.getDimensionPixelSize(R.dimen.widget_height_1x1)
            }
            "2X1" -> {
                context.resources.getDimensionPixelSize(R.dimen.widget_height_2x1)
            }
            "2X2" -> {
                context.resources.getDimensionPixelSize(R.dimen.widget_height_small)
            }
            "4X2" -> {
                context.resources.getDimensionPixelSize(R.dimen.widget_height_medium)
            }
            else -> {
                context.resources.getDimensionPixelSize(R.dimen.widget_height_small)
            }
        }
    }

    fun getWidgetWidth(context: Context, vo: WidgetVO): Int {
        return when (vo.size) {
            "1X1" -> {
                context.resources.getDimensionPixelSize(R.dimen.widget_width_1x1)
            }
            "2X1" -> {
                context.resources.getDimensionPixelSize(R.dimen.widget_width_2x1)
            }
            "2X2" -> {
                context.resources.getDimensionPixelSize(R.dimen.widget_width_small)
            }
            "4X2" -> {
                context.resources.getDimensionPixelSize(R.dimen.widget_width_medium)
            }
            else -> {
                context.resources.getDimensionPixelSize(R.dimen.widget_width_small)
            }
        }
    }

    /**
     * Fills a rounded rectangle with the vo.bg color on a transparent ARGB bitmap sized from
     * vo.size; Color.parseColor throws IllegalArgumentException for an unparseable color string.
     */
    fun createBackgroundBitmap(context: Context, vo: WidgetVO): Bitmap {
        val bitmap = Bitmap.createBitmap(
            getWidgetWidth(context, vo),
            getWidgetHeight(context, vo),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Keeps the pixels outside the rounded corners fully transparent.
        canvas.drawARGB(0, 0, 0, 0)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.parseColor(vo.bg)
        val rectF = RectF(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat())
        // cornerRadiusDimen holds a dimension resource id, which is resolved to pixels here.
        val cornerRadius = context.resources.getDimensionPixelSize(vo.cornerRadiusDimen).toFloat()
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
        return bitmap
    }

    /**
     * Activity or BroadcastReceiver
     */
    fun createPendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent,
        isActivity: Boolean
    ): PendingIntent {
        // From Android 12 (S) a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT
        // replaces the extras of an existing PendingIntent that has the same request code.
        val flags: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        return if (isActivity) {
            PendingIntent.getActivity(context, requestCode, intent, flags)!!
        } else {
            PendingIntent.getBroadcast(context, requestCode, intent, flags)!!
        }
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun applyBackground(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        // bgType selects how bg is read: as a color string, a content URI, a drawable resource
        // name, or a clear. Any other value leaves iv_bg as it is.
        when (widgetVO.bgType) {
            "color" -> {
                val bitmap = createBackgroundBitmap(context, widgetVO)
                views.setImageViewBitmap(R.id.iv_bg, bitmap)
            }
            "image_file" -> {
                val uri = Uri.parse(widgetVO.bg)
                // use closes the stream after decoding.
                val stream: InputStream? = context.contentResolver.openInputStream(uri)
                val bitmap = stream.use { BitmapFactory.decodeStream(it) }
                val dp = context.resources.getDimensionPixelSize(widgetVO.cornerRadiusDimen)

                // The decoded image gets the same corner radius as the color background.
                views.setImageViewBitmap(
                    R.id.iv_bg,
                    BitmapTransforms.roundCorners(bitmap!!, dp.toFloat())
                )
            }
            "image_drawable" -> {
                // getIdentifier looks up the drawable by its name in this package and returns 0
                // when no such drawable exists.
                val id = context.resources.getIdentifier(
                    widgetVO.bg,
                    "drawable",
                    context.packageName
                )
                views.setImageViewResource(R.id.iv_bg, id)
            }
            "transparent" -> {
                views.setImageViewBitmap(R.id.iv_bg, null)
            }
            else -> {

            }
        }
    }

    open fun applyEditorClick(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        // Opens the editor activity through an implicit action, passing the widget id and the
        // whole WidgetVO as extras.
        val intent = Intent("com.fq.wallpaper.action.APPWIDGET_EDITOR")
        intent.putExtra("appWidgetId", widgetVO.appWidgetId)
        intent.putExtra("widget", widgetVO)

        val pendingIntent =
            createPendingIntent(context, widgetVO.appWidgetId!!.toInt(), intent, true)
        views.setOnClickPendingIntent(R.id.iv_click, pendingIntent)
    }

    /**
     * 返回显示文本的控件ID集合
     */
    abstract fun getTextViewIds(): List<Int>?

    /**
     * 应用文本颜色
     */
    open fun applyTextColor(views: RemoteViews, widgetVO: WidgetVO) {
        // Without text view ids or a configured color, the layout's own text colors are kept.
        val textViewIds = getTextViewIds()
        if (textViewIds.isNullOrEmpty()) {
            return
        }
        if (widgetVO.textColor.isNullOrEmpty()) {
            return
        }
        // For example, "#FF0000" gives opaque red for every listed text view.
        val color = Color.parseColor(widgetVO.textColor)
        for (id in textViewIds) {
            views.setTextColor(id, color)
        }
    }

    /**
     * Empty extension point, run after the text color and before the click handler is set.
     */
    open fun applyHook(views: RemoteViews, widgetVO: WidgetVO) {}

    open fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        applyBackground(context, views, widgetVO)
        applyTextColor(views, widgetVO)
        applyHook(views, widgetVO)
        // 添加点击事件
        applyEditorClick(context, views, widgetVO)
    }

    fun updateWidget(context: Context, widgetVO: WidgetVO) {
        // A new RemoteViews is built on each update, so every setter must run again each time.
        val views = RemoteViews(context.packageName, getLayoutRes())
        updateViews(context, views, widgetVO)

        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Replaces the whole widget view for this id.
        appWidgetManager.updateAppWidget(widgetVO.appWidgetId!!.toInt(), views)
    }
}
