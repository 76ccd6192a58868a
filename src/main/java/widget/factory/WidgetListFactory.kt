/*
 * Base class for the widget list adapters. onCreate reads a WidgetVO from the launching intent's
 * "widget" bundle, and onDataSetChanged fetches it again from WidgetUpdater by appWidgetId. Both
 * then refresh textColor and call the subclass's loadItems. getCount and getViewAt serve items,
 * inflating layoutId for each row and handing it to bindItem, so subclasses supply only a layout,
 * a loader and a binder. textColor stays TRANSPARENT when no color is configured, and subclasses
 * take that to mean the layout's color is kept.
 */
package widget.factory

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.graphics.toColorInt
import com.fq.widget.vo.WidgetVO
import base.AppContext
import app.util.settings.WidgetUpdater

/**
 * 列表 RemoteViewsFactory 通用基类
 * 统一处理字体、文字颜色、数据加载
 */
abstract class WidgetListFactory<T>(
    protected val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    var widget: WidgetVO? = null
    lateinit var typeface: Typeface
    var textColor: Int = Color.TRANSPARENT
    /**
     * Filled by loadItems, either in place or by replacing the list. getViewAt indexes it directly
     * by position.
     */
    var items: MutableList<T> = mutableListOf()

    /** 子类提供各自的 layout 资源 */
    abstract val layoutId: Int

    /** 子类实现：加载列表数据 */
    abstract fun loadItems()

    /** 子类实现：绑定单项数据到 RemoteViews */
    abstract fun bindItem(item: T, rv: RemoteViews)

    /** 生成带文字颜色与字体的文本 */
    fun styleText(s: String): SpannableString {
        val ss = SpannableString(s)
        if (widget?.textColor != null) {
            ss.setSpan(ForegroundColorSpan(widget!!.textColor!!.toColorInt()), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so older
        // versions get the color span alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ss.setSpan(TypefaceSpan(typeface), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    override fun getCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewAt(position: Int): RemoteViews {
        val rv = RemoteViews(
            AppContext.getContext().packageName,
            layoutId
        )
        bindItem(items[position], rv)
        return rv
    }

    /**
     * Each factory inflates a single layout, so one view type is enough.
     */
    override fun getViewTypeCount(): Int = 1

    override fun hasStableIds(): Boolean = true

    override fun onCreate() {
        val bundle = intent.getBundleExtra("widget")
        if (bundle != null) {
            // as? yields null for a missing value or another type. widget then stays null, and
            // textColor stays TRANSPARENT.
            widget = bundle.getSerializable("widget") as? WidgetVO
        }
        loadTextColor()
        loadItems()
    }

    fun loadTextColor() {
        // Parses the color string with toColorInt. A missing widget or color falls back to
        // TRANSPARENT.
        textColor = widget?.textColor?.toColorInt() ?: Color.TRANSPARENT
    }

    override fun onDataSetChanged() {
        val w = widget
        // Without a widget from onCreate there is no id to look up, so the items stay as they were
        // loaded.
        if (w != null) {
            // If the map lacks this id, widget becomes null, and every later refresh is skipped.
            widget = WidgetUpdater.getWidgetVOMap()[w.appWidgetId]
            loadTextColor()
            loadItems()
        }
    }

    override fun onDestroy() {
        // Emptying the list makes getCount return 0 after destruction.
        items.clear()
    }
}
