/*
 * Shows a placeholder image on a widget that has not been set up yet and makes a tap open the
 * configure activity for it. The size string picks the image, and the same size and the widget id
 * travel in the intent so the configure screen knows which widget to set up.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.fq.widget.R

class WidgetPreview {

    fun createPreview(context: Context, appWidgetId: Int, size: String) {
        val view = RemoteViews(context.packageName, R.layout.widget_default)
        // 1X1 and 2X2 share the small image, 2X1 and 4X2 share the medium one, 4X4 gets the big
        // one, and any other string falls back to small.
        val resId = when(size) {
            "1X1" -> R.drawable.widget_preview_small
            "2X1" -> R.drawable.widget_preview_medium
            "2X2" -> R.drawable.widget_preview_small
            "4X2" -> R.drawable.widget_preview_medium
            "4X4" -> R.drawable.widget_preview_big
            else -> R.drawable.widget_preview_small
        }
        view.setImageViewResource(R.id.iv, resId)
        val intent = Intent().also {
            it.action = "com.fq.wallpaper.action.APPWIDGET_CONFIGURE"
            val bundle = Bundle()
            it.putExtra("widgetSize", size)
            it.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            it.putExtras(bundle)
        }
        // Using the widget id as request code gives each widget its own pending intent;
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one, and Android 12 and later
        // demand a mutability flag, hence FLAG_IMMUTABLE there.
        val pendingIntent = PendingIntent.getActivity(
            context, appWidgetId, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
        view.setOnClickPendingIntent(R.id.iv, pendingIntent)

        // Pushes the preview straight to the widget, replacing whatever layout it showed.
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, view)
    }
}
