/*
 * A 1x1 battery widget. After the base update, tv_battery_value is set to the level from
 * BatteryLevelReader plus a percent sign, so a level of 85 shows as "85%". Both battery text views
 * take the configured text color.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews

import app.util.BatteryLevelReader

import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

class Battery1X1RemoteView : BaseRemoteView() {
    override fun getTextViewIds(): MutableList<Int>? {
        return mutableListOf(R.id.tv_battery, R.id.tv_battery_value)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_battery_1x1
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val text = BatteryLevelReader.getBatteryLevel(context).toString() + "%"
        views.setTextViewText(R.id.tv_battery_value, text)
    }

}
