/*
 * Lets the user set four dates held in a HolidayVO as epoch milliseconds, one per TextView. A
 * click records the target field in selectedDateType and opens a DatePickerDialog. onDateSet then
 * writes the chosen day at local midnight into that field, refreshes its label, and pushes the
 * whole HolidayVO as JSON into widgetVO.text and the editor. setWidget runs the reverse path: it
 * parses widgetVO.text back into holidayVO and shows all four dates. setEditor should run before
 * setWidget, because JSON only reaches a non-null editor.
 */
package com.fq.widget.view

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.TextView

import com.fq.common.util.ClickUtils
import com.fq.common.util.DateUtil
import com.fq.common.util.JsonUtils
import com.fq.widget.R
import com.fq.widget.vo.HolidayVO
import com.fq.widget.vo.WidgetVO
import com.google.gson.Gson

import editor.BackgroundEditor
import editor.BackgroundWidgetView

import java.util.Calendar

class EditHolidayDateLayout : FrameLayout, BackgroundWidgetView, DatePickerDialog.OnDateSetListener {

    private lateinit var tvNewYearsDay: TextView // 元旦
    private lateinit var tvBirthday: TextView // 生日
    private lateinit var tvLunarNewYearsEve: TextView // 除夕
    private lateinit var tvNationalDay: TextView // 国庆节

    private var editor: BackgroundEditor? = null
    private var widgetVO: WidgetVO? = null

    private lateinit var holidayVO: HolidayVO

    private var datePickerDialog: DatePickerDialog? = null

    /**
     * Which field the next onDateSet writes: 0 newYearsDay, 1 birthday, 2 lunarNewYearsEve, 3
     * nationalDay. The click handlers set it just before opening the picker.
     */
    private var selectedDateType = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors chain here, so every construction path inflates the layout and
     * wires the four listeners.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_edit_holiday_date, this)

        tvNewYearsDay = findViewById(R.id.tv_new_years_day)
        tvBirthday = findViewById(R.id.tv_birthday)
        tvLunarNewYearsEve = findViewById(R.id.tv_lunar_new_years_eve)
        tvNationalDay = findViewById(R.id.tv_national_day)

        val timeInMillis = Calendar.getInstance().timeInMillis
        // Until setWidget parses saved data, all four dates start at the current time. Because
        // every slot gets the same value, the constructor's argument order does not matter.
        holidayVO = HolidayVO(timeInMillis, timeInMillis, timeInMillis, timeInMillis)

        tvNewYearsDay.setOnClickListener { onNewYearsDayClicked(it) }
        tvBirthday.setOnClickListener { onBirthdayClicked(it) }
        tvLunarNewYearsEve.setOnClickListener { onLunarNewYearsEveClicked(it) }
        tvNationalDay.setOnClickListener { onNationalDayClicked(it) }
    }

    /**
     * 元旦
     */
    private fun onNewYearsDayClicked(v: View) {
        // A click that ClickUtils reports as a repeat is dropped before selectedDateType changes.
        if (ClickUtils.isRepeatClickView(v)) {
            return
        }
        selectedDateType = 0
        showDatePicker(holidayVO.newYearsDay)
    }

    /**
     * 生日
     */
    private fun onBirthdayClicked(v: View) {
        if (ClickUtils.isRepeatClickView(v)) {
            return
        }
        selectedDateType = 1
        showDatePicker(holidayVO.birthday)
    }

    /**
     * 除夕
     */
    private fun onLunarNewYearsEveClicked(v: View) {
        if (ClickUtils.isRepeatClickView(v)) {
            return
        }
        selectedDateType = 2
        showDatePicker(holidayVO.lunarNewYearsEve)
    }

    /**
     * 国庆节
     */
    private fun onNationalDayClicked(v: View) {
        if (ClickUtils.isRepeatClickView(v)) {
            return
        }
        selectedDateType = 3
        showDatePicker(holidayVO.nationalDay)
    }

    /**
     * 日期选择器取消
     */
    fun dismissDatePicker() {
        // Only a dialog still on screen is dismissed. The reference is cleared either way, so a
        // second call does nothing.
        datePickerDialog?.let {
            if (it.isShowing) {
                datePickerDialog?.dismiss()
            }
        }
        datePickerDialog = null
    }

    /**
     * 打开日期选择器
     */
    fun showDatePicker(milliseconds: Long) {
        val calendar = Calendar.getInstance()
        // The stored date is used only when it lies after the current time. A date saved a year
        // ago therefore opens the picker on today.
        if (milliseconds > calendar.timeInMillis) {
            calendar.timeInMillis = milliseconds
        }
        // Calendar months are 0-based, as DatePickerDialog expects, and the dialog reports back to
        // this view's onDateSet.
        datePickerDialog = DatePickerDialog(context, this, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        datePickerDialog?.show()
    }

    /**
     * The chosen day is set on a fresh Calendar with the time zeroed, so the stored value is local
     * midnight. The month arrives 0-based, for example 0 for January.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val timeInMillis = calendar.timeInMillis

        when (selectedDateType) {
            0 -> {
                holidayVO.newYearsDay = timeInMillis
                tvNewYearsDay.text = DateUtil.formatDate(timeInMillis)
            }
            1 -> {
                holidayVO.birthday = timeInMillis
                tvBirthday.text = DateUtil.formatDate(timeInMillis)
            }
            2 -> {
                holidayVO.lunarNewYearsEve = timeInMillis
                tvLunarNewYearsEve.text = DateUtil.formatDate(timeInMillis)
            }
            3 -> {
                holidayVO.nationalDay = timeInMillis
                tvNationalDay.text = DateUtil.formatDate(timeInMillis)
            }
        }

        // The whole HolidayVO is serialized, so the saved text always carries all four dates for
        // setWidget to parse. Before setWidget, widgetVO is null and only the editor receives
        // the JSON.
        val holidayStr = JsonUtils.objectToJson(holidayVO)

        widgetVO?.text = holidayStr

        editor?.setJsonData(holidayStr)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closing the picker here keeps the dialog from staying on screen after this view leaves
        // its window.
        dismissDatePicker()
    }

    override fun setWidget(widgetVO: WidgetVO) {
        this.widgetVO = widgetVO

        val json = widgetVO.text ?: ""

        // A parse failure is swallowed and leaves the previous holidayVO, which at first holds the
        // current-time defaults from initView.
        try {
            holidayVO = Gson().fromJson(json, HolidayVO::class.java)
        } catch (_: Exception) {
        }

        tvNewYearsDay.text = DateUtil.formatDate(holidayVO.newYearsDay)
        tvBirthday.text = DateUtil.formatDate(holidayVO.birthday)
        tvLunarNewYearsEve.text = DateUtil.formatDate(holidayVO.lunarNewYearsEve)
        tvNationalDay.text = DateUtil.formatDate(holidayVO.nationalDay)

        // The parsed or default dates are re-serialized for the editor. Nothing is sent if
        // setEditor has not run yet.
        editor?.setJsonData(JsonUtils.objectToJson(holidayVO))
    }

    override fun setEditor(editor: BackgroundEditor) {
        this.editor = editor
    }

}
