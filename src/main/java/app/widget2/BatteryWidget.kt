/*
 * One-cell battery widget that shows the current level followed by "%", e.g. 85 gives "85%". The
 * value only changes when updateViews runs again.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import app.util.settings.BatteryReader
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

class BatteryWidget : BaseWidget() {

    override fun updateViews(context: Context, views: RemoteViews, widget: WidgetVO) {
        super.updateViews(context, views, widget)
        views.setTextViewText(R.id.tv_battery_value, "${BatteryReader.getBatteryLevel(context)}%")
    }

    override fun getLayoutId(): Int = R.layout.widget_battery_1x1

    override fun getTextViewIds(): List<Int>? = listOf(R.id.tv_battery, R.id.tv_battery_value)

}
