/*
 * Fills the small panel widget with the date, storage use, battery level and the Wi-Fi and mobile
 * data state after the base class update. Each device value is read once and drives both a text
 * and an image or progress bar, so the two always match on one update.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews
import com.fq.common.util.DateUtil
import com.fq.common.util.DeviceUtils
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

class XPanelSmallRemoteView: BaseRemoteView() {

    override fun getTextViewIds(): List<Int> {
        return listOf(R.id.tv_week, R.id.tv_day, R.id.tv_date,
            R.id.tv_storage, R.id.tv_remain_storage, R.id.tv_power,
            R.id.tv_wifi, R.id.tv_mobile_net)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_x_panel_small
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val calendar = Calendar.getInstance()
        // Weekday index starting with Monday = 0
        val weekId = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // The day of the month is shown without zero padding.
        views.setTextViewText(R.id.tv_day, calendar.get(Calendar.DAY_OF_MONTH).toString())
        views.setTextViewText(R.id.tv_week, DateUtil.getChineseWeekday(weekId))
        // The pattern gives a four-digit year and a two-digit month with Chinese unit characters.
        views.setTextViewText(R.id.tv_date, DateUtil.formatDateWithPattern(
            calendar.timeInMillis, "yyyy年MM月"))

        // [0] total, [1] available
        val storage = DeviceUtils.getStorageSizes()
        // Used share in percent, truncated: total 128 and available 32 give (128-32)*100/128 = 75.
        views.setInt(R.id.pb_storage, "setProgress",
            ((storage[0] - storage[1]) * 100 / storage[0]).toInt())
        // The available value is divided by 1024 twice and printed with two decimals before GB,
        // e.g. 3145728 gives 3.00.
        views.setTextViewText(R.id.tv_remain_storage,
            context.resources.getString(R.string.remain_storage_unit,
                "${String.format("%.2f", storage[1].toFloat() / 1024f / 1024f)}GB"))

        // The same level feeds the percent text and the progress bar.
        val batteryLevel = DeviceUtils.getBatteryLevel(context)
        views.setTextViewText(R.id.tv_power,
            context.resources.getString(R.string.power_unit, "$batteryLevel%"))
        views.setInt(R.id.pb_power, "setProgress", batteryLevel)

        // The Wi-Fi flag picks both the icon and its label.
        val isWifiOn = DeviceUtils.isWifiConnected()
        views.setImageViewResource(R.id.iv_wifi,
            if (isWifiOn) R.drawable.ic_widget_wifi_on else R.drawable.ic_widget_wifi_off)
        views.setTextViewText(R.id.tv_wifi,
            context.resources.getString(if (isWifiOn) R.string.wifi_on else R.string.wifi_off))

        // The mobile data flag picks both the icon and its label.
        val isMobileNetOn = DeviceUtils.isMobileDataEnabled()
        views.setImageViewResource(R.id.iv_mobile_net,
            if (isMobileNetOn) R.drawable.ic_widget_mobile_net_on else R.drawable.ic_widget_mobile_net_off)
        views.setTextViewText(R.id.tv_mobile_net,
            context.resources.getString(if (isMobileNetOn) R.string.mobile_net_on else R.string.mobile_net_off))
    }
}
