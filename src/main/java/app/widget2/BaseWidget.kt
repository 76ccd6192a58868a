/*
 * Renders one home-screen widget into RemoteViews and pushes it to AppWidgetManager. refresh
 * builds RemoteViews from the subclass layout, and updateViews then runs four steps in a fixed
 * order: background, text colour, subclass extras and click binding. Every step reads the same
 * WidgetVO, whose size, bgType, bg, textColor and appWidgetId fields pick the size, the background
 * and the request codes. Subclasses override single steps, or wrap updateViews to add content
 * after the base steps.
 */
package app.widget2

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
import app.util.settings.BitmapUtils
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

/**
 * 小部件渲染基类
 */
abstract class BaseWidget {

    /**
     * The base steps write to R.id.iv_bg and R.id.iv_click, so layouts drawn through the base
     * updateViews are expected to contain both views.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 需要渲染主题色的文本
     */
    abstract fun getTextViewIds(): List<Int/*textViewId*/>?

    /**
     * 额外的页面渲染
     */
    open fun applyExtras(views: RemoteViews, widget: WidgetVO) {}

    /**
     * Maps the size label to a height dimen, e.g. "4X2" gives widget_height_medium; "2X2" and any
     * other label, null included, give widget_height_small.
     */
    fun heightForSize(context: Context, widget: WidgetVO) = when (widget.size) {
        "1X1" -> context.resources.getDimensionPixelSize(R.dimen.widget_height_1x1)
        "2X1" -> context.resources.getDimensionPixelSize(R.dimen.widget_height_2x1)
        "2X2" -> context.resources.getDimensionPixelSize(R.dimen.widget_height_small)
        "4X2" -> context.resources.getDimensionPixelSize(R.dimen.widget_height_medium)
        else -> context.resources.getDimensionPixelSize(R.dimen.widget_height_small)
    }

    /**
     * Uses the same mapping as heightForSize, for widths, so the two always describe one size.
     */
    fun widthForSize(context: Context, widget: WidgetVO) = when (widget.size) {
        "1X1" -> context.resources.getDimensionPixelSize(R.dimen.widget_width_1x1)
        "2X1" -> context.resources.getDimensionPixelSize(R.dimen.widget_width_2x1)
        "2X2" -> context.resources.getDimensionPixelSize(R.dimen.widget_width_small)
        "4X2" -> context.resources.getDimensionPixelSize(R.dimen.widget_width_medium)
        else -> context.resources.getDimensionPixelSize(R.dimen.widget_width_small)
    }

    /**
     * 创建背景图
     */
    fun createBackgroundBitmap(context: Context, widget: WidgetVO): Bitmap {
        val bitmap = Bitmap.createBitmap(
            widthForSize(context, widget),
            heightForSize(context, widget),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Clears to fully transparent so the area outside the rounded corners stays see-through.
        canvas.drawARGB(0, 0, 0, 0)
        val paint = Paint()
        paint.isAntiAlias = true
        // parseColor throws IllegalArgumentException if bg is not a colour string such as
        // "#RRGGBB".
        paint.color = Color.parseColor(widget.bg)
        val rectF = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        val radius = context.resources.getDimensionPixelSize(widget.cornerRadiusDimen).toFloat()
        canvas.drawRoundRect(rectF, radius, radius, paint)
        return bitmap
    }

    fun createPendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent,
        activity: Boolean
    ): PendingIntent {
        // SDK 31 and above require each PendingIntent to declare its mutability.
        // FLAG_UPDATE_CURRENT makes a matching PendingIntent that already exists take the new
        // extras.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return if (activity) {
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                flag
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                flag
            )
        }
    }

    /**
     * 应用背景
     */
    open fun applyBackground(context: Context, views: RemoteViews, widget: WidgetVO) {
        // Any other bgType leaves iv_bg as the layout defines it.
        when (widget.bgType) {
            "image_drawable" -> {
                // Here bg holds a drawable resource name; getIdentifier returns 0 when no drawable
                // has that name.
                val identifier: Int = context.resources.getIdentifier(
                    widget.bg, "drawable", context.packageName
                )
                views.setImageViewResource(R.id.iv_bg, identifier)
            }
            "image_file" -> {
                // Here bg holds a content URI string, and the decoded image is rounded with the
                // same dimen used for colour backgrounds.
                val uri = Uri.parse(widget.bg)
                val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                val radius = context.resources.getDimensionPixelSize(widget.cornerRadiusDimen)
                views.setImageViewBitmap(R.id.iv_bg, BitmapUtils.toRoundedBitmap(bitmap, radius.toFloat()))
            }
            "color" -> {
                val bitmap = createBackgroundBitmap(context, widget)
                views.setImageViewBitmap(R.id.iv_bg, bitmap)
            }
            "transparent" -> {
                views.setImageViewBitmap(R.id.iv_bg, null)
            }
        }
    }

    open fun bindEditorClick(context: Context, views: RemoteViews, widget: WidgetVO) {
        val intent = Intent("com.fq.wallpaper.action.APPWIDGET_EDITOR")
        // appWidgetId is also the request code, so each widget instance owns its own editor
        // PendingIntent; the !! throws if the id is null.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget.appWidgetId)
        intent.putExtra("widget", widget)
        val pendingIntent =
            createPendingIntent(context, widget.appWidgetId!!.toInt(), intent, true)
        views.setOnClickPendingIntent(R.id.iv_click, pendingIntent)
    }

    /**
     * 应用文字颜色
     */
    open fun applyTextColor(views: RemoteViews, widget: WidgetVO) {
        // Returns without changes when there are no text views or no colour, which leaves the
        // layout's own colours.
        val textViewIds = getTextViewIds()
        if (textViewIds.isNullOrEmpty()) {
            return
        }
        if (widget.textColor.isNullOrEmpty()) {
            return
        }
        val color = Color.parseColor(widget.textColor)
        textViewIds.forEach { textViewId -> views.setTextColor(textViewId, color) }
    }

    /**
     * 更新视图
     */
    open fun updateViews(context: Context, views: RemoteViews, widget: WidgetVO) {
        // Subclass overrides of these steps run inside this sequence, and code after a super call
        // sees all four steps done.
        applyBackground(context, views, widget)
        applyTextColor(views, widget)
        applyExtras(views, widget)
        bindEditorClick(context, views, widget)
    }

    fun refresh(context: Context, widget: WidgetVO) {
        // A fresh RemoteViews each time, so nothing from an earlier render carries over into the
        // update.
        val rv = RemoteViews(context.packageName, getLayoutId())
        updateViews(context, rv, widget)
        AppWidgetManager.getInstance(context).updateAppWidget(widget.appWidgetId!!.toInt(), rv)
    }

}
