/*
 * Renders a status panel combining today's date, storage usage, battery level, and the on/off
 * states of Wi-Fi and mobile data. Each value is read fresh from AppUtils on every update. The
 * values are snapshots, since nothing here listens for changes, so the panel changes only when the
 * widget is updated again.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import app.core.AppUtils
import app.core.DateFormatter
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

class StatusPanelWidget : BaseWidget() {

    override fun updateViews(
        context: Context,
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        super.updateViews(context, views, widgetVO)

        // 时间
        val calendar = Calendar.getInstance()
        val weekIndex = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        views.setTextViewText(R.id.tv_day, calendar.get(Calendar.DAY_OF_MONTH).toString())
        views.setTextViewText(R.id.tv_week, DateFormatter.getWeekName(weekIndex))
        // Only year and month go into tv_date, because the day of the month has its own view.
        views.setTextViewText(R.id.tv_date, DateFormatter.format(calendar.timeInMillis, "yyyy年MM月"))

        // 存储
        val storage = AppUtils.getStorageSizes()
        // storage[0] serves as the total and storage[1] as the free amount. The used share is
        // (total − free)×100/total in integer math, so 64 GiB total with 16 GiB free gives 75, and
        // any fraction is truncated.
        views.setInt(R.id.pb_storage, "setProgress", ((storage[0] - storage[1]) * 100 / storage[0]).toInt())
        views.setTextViewText(
            R.id.tv_remain_storage,
            context.resources.getString(
                R.string.remain_storage_unit,
                String.format("%.2f", storage[1] / 1024f / 1024f / 1024f) + "GB"
            )
        )

        // 电池
        val batteryPercent = AppUtils.getBatteryPercent(context)
        views.setTextViewText(
            R.id.tv_power,
            context.resources.getString(R.string.power_unit, "${batteryPercent}%")
        )
        // The battery percentage goes to the progress bar unchanged, whereas storage was first
        // converted to a percentage above.
        views.setInt(R.id.pb_power, "setProgress", batteryPercent)

        // Wi-Fi
        val wifiEnabled = AppUtils.isWifiEnabled()
        // The icon and the label both come from one read of the Wi-Fi flag, so they cannot
        // disagree within an update.
        val wifiImageRes = if (wifiEnabled) {
            R.drawable.ic_widget_wifi_on
        } else {
            R.drawable.ic_widget_wifi_off
        }
        val wifiStatus = context.resources.getString(
            if (wifiEnabled) R.string.wifi_on else R.string.wifi_off
        )
        views.setImageViewResource(R.id.iv_wifi, wifiImageRes)
        views.setTextViewText(R.id.tv_wifi, wifiStatus)

        // 流量
        val mobileNetEnabled = AppUtils.isMobileNetEnabled()
        // Follows the same pattern as Wi-Fi, using a single read of the mobile data flag for both
        // icon and label.
        val mobileNetImageRes = if (mobileNetEnabled) {
            R.drawable.ic_widget_mobile_net_on
        } else {
            R.drawable.ic_widget_mobile_net_off
        }
        val mobileNetStatus = context.resources.getString(
            if (mobileNetEnabled) R.string.mobile_net_on else R.string.mobile_net_off
        )
        views.setImageViewResource(R.id.iv_mobile_net, mobileNetImageRes)
        views.setTextViewText(R.id.tv_mobile_net, mobileNetStatus)
    }

    override fun getLayoutId(): Int = R.layout.widget_x_panel_small

    override fun getTextViewIds(): List<Int> = listOf(
        R.id.tv_week,
        R.id.tv_day,
        R.id.tv_date,
        R.id.tv_storage,
        R.id.tv_remain_storage,
        R.id.tv_power,
        R.id.tv_wifi,
        R.id.tv_mobile_net
    )
}
