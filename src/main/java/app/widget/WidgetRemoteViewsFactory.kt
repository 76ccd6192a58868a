/*
 * Base adapter for an app widget's collection view. onCreate reads the widget config from the
 * launch intent, parses its text color, and asks the subclass to fill items. The host then calls
 * getCount and getViewAt. getViewAt builds a RemoteViews from layoutId and hands each item to
 * bindItem. onDataSetChanged reloads the config from WidgetUpdater by widget id, then rebuilds
 * items, and onDestroy empties the list.
 */
package app.widget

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
import base.AppContext
import app.util.settings.WidgetUpdater
import com.fq.widget.vo.WidgetVO

abstract class WidgetRemoteViewsFactory<T>(
    private val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {
    protected var items: MutableList<T> = mutableListOf()
    protected var widget: WidgetVO? = null
    /**
     * Must be assigned before styleText runs on API 28 or later, or reading it throws.
     */
    protected lateinit var typeface: Typeface
    /**
     * Parsed widget text color; 0 means no color was configured, and subclasses skip coloring in
     * that case.
     */
    protected var textColor = 0

    protected fun loadTextColor() {
        textColor = widget?.textColor?.let {
            Color.parseColor(it)
        } ?: 0
    }

    protected fun styleText(text: String): SpannableString {
        return SpannableString(text).apply {
            widget?.textColor?.let {
                setSpan(
                    ForegroundColorSpan(Color.parseColor(it)),
                    0,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // TypefaceSpan only takes a Typeface from API 28, so older devices keep the default
            // font.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setSpan(TypefaceSpan(typeface), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    abstract fun bindItem(item: T, rv: RemoteViews)

    override fun getViewAt(position: Int): RemoteViews {
        val rv = RemoteViews(
            AppContext.getContext().packageName,
            layoutId
        )

        bindItem(items[position], rv)

        return rv
    }

    override fun getCount(): Int = items.size

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true

    override fun getLoadingView(): RemoteViews? = null

    protected abstract val layoutId: Int

    protected abstract fun loadItems()

    override fun onCreate() {
        intent.getBundleExtra("widget")?.let {
            widget = it.getSerializable("widget") as? WidgetVO
        }

        loadTextColor()

        loadItems()
    }

    override fun onDataSetChanged() {
        // Does nothing until onCreate has found a widget. If the map lookup returns null, widget
        // becomes null and later refreshes stop.
        widget?.let {
            widget = WidgetUpdater.getWidgetVOMap()[it.appWidgetId]

            loadTextColor()

            loadItems()
        }
    }

    override fun onDestroy() {
        items.clear()
    }
}
