/*
 * Builds a 2X2 panel showing today's date, storage use, battery level, and Wi-Fi and mobile data
 * state. inflateAndBindViews binds the layout's views and reads each value from DeviceUtils once,
 * so the panel is a snapshot until inflation runs again. The two collect methods pass the same
 * text views to the base class for color and font styling. Those methods rely on
 * inflateAndBindViews having set the lateinit fields first.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.common.util.DeviceUtils
import com.fq.widget.R
import java.util.Calendar

class XPanelSmallView : BaseWidgetView {
    private lateinit var tvWeek: TextView
    private lateinit var tvDay: TextView
    private lateinit var tvDate: TextView
    private lateinit var pbStorage: ProgressBar
    private lateinit var tvStorage: TextView
    private lateinit var tvRemainStorage: TextView
    private lateinit var tvPower: TextView
    private lateinit var pbPower: ProgressBar
    private lateinit var tvWifi: TextView
    private lateinit var ivWifi: ImageView
    private lateinit var tvMobileNet: TextView
    private lateinit var ivMobileNet: ImageView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun inflateAndBindViews() {
        // Passing true attaches the layout to this panel, so the findViewById calls below search
        // its children.
        LayoutInflater.from(context).inflate(R.layout.x_panel_small, this, true)
        tvWeek = findViewById(R.id.tv_week)
        tvDay = findViewById(R.id.tv_day)
        tvDate = findViewById(R.id.tv_date)
        pbStorage = findViewById(R.id.pb_storage)
        tvStorage = findViewById(R.id.tv_storage) 
        tvRemainStorage = findViewById(R.id.tv_remain_storage)
        tvPower = findViewById(R.id.tv_power)
        pbPower = findViewById(R.id.pb_power)
        tvWifi = findViewById(R.id.tv_wifi)
        ivWifi = findViewById(R.id.iv_wifi)
        tvMobileNet = findViewById(R.id.tv_mobile_net)
        ivMobileNet = findViewById(R.id.iv_mobile_net)

        val calendar = Calendar.getInstance()
        tvDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // 	1 – 7，数字从星期日开始  
        val calDate = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        tvWeek.text = DateUtil.getChineseWeekday(calDate)
        tvDate.text = DateUtil.formatDateWithPattern(calendar.timeInMillis, "yyyy年MM月")
        // 设备总存储大小
        // 设备剩余存储大小
        val storageSizes = DeviceUtils.getStorageSizes()
        val totalSize = storageSizes[0]
        val remainSize = storageSizes[1]
        // Multiplying by 100 before dividing keeps the whole-number percentage, e.g. total 64 and
        // remaining 16 give 48*100/64 = 75.
        val storagePercent = ((totalSize - remainSize) * 100 / totalSize).toInt()
        pbStorage.progress = storagePercent
        // Three divisions by 1024 turn the remaining size into GB with two decimals, e.g.
        // 3221225472 → 3.00GB.
        val kb = remainSize.toFloat() / 1024f
        val mb = kb / 1024f
        val gb = mb / 1024f
        val gbStr = String.format("%.2f", gb) + "GB"
        tvRemainStorage.text = context.getString(R.string.remain_storage_unit, gbStr)
        val batteryLevel = DeviceUtils.getBatteryLevel(context)
        tvPower.text = context.getString(R.string.power_unit, "$batteryLevel%")
        // The same battery level fills both the label and the progress bar.
        pbPower.progress = batteryLevel
        val connected = DeviceUtils.isWifiConnected()
        ivWifi.isSelected = connected
        tvWifi.text = getStringRes(if (connected) R.string.wifi_on else R.string.wifi_off)
        val mobileDataEnabled = DeviceUtils.isMobileDataEnabled()
        ivMobileNet.isSelected = mobileDataEnabled
        tvMobileNet.text = getStringRes(if (mobileDataEnabled) R.string.mobile_net_on else R.string.mobile_net_off)

    }

    override fun getSizeType(): String = "2X2"

    override fun collectColorTextViews() {
        // tvStorage is styled here even though this class never sets its text, so it keeps
        // whatever the layout gives it.
        setColorTextViews(listOf(tvWeek, tvDay, tvDate, tvStorage, tvRemainStorage, tvPower, tvWifi, tvMobileNet))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvWeek, tvDay, tvDate, tvStorage, tvRemainStorage, tvPower, tvWifi, tvMobileNet))
    }

    override fun getDefaultTextColor(): Int {
        return getColor(R.color.gray_33)
    }
}
