/*
 * Edits the start and end of a work period. Each of two TextViews opens a TimePickerDialog.
 * pickIndex records which one was tapped, so the shared onTimeSet callback knows which TimeVO to
 * change. workTime starts as the catalog default and is replaced by the widget's parsed JSON in
 * loadWidget. Each pick changes it in place, rewrites the widget's text as JSON and sends it to
 * the editor. The open picker is dismissed on detach.
 */
package com.fq.widget.view

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.TimePicker
import com.fq.common.util.ClickUtils
import com.fq.common.util.DateUtil
import com.fq.common.util.JsonUtils
import com.fq.widget.R
import com.fq.widget.vo.TimeVO
import com.fq.widget.vo.WidgetVO
import com.fq.widget.vo.WorkTimeVO
import com.google.gson.Gson
import editor.BackgroundEditor
import editor.BackgroundWidgetView
import widget.WidgetCatalog

class EditWorkTimeLayout : FrameLayout, BackgroundWidgetView, TimePickerDialog.OnTimeSetListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var tvWorkTime: TextView
    private lateinit var tvOffWorkTime: TextView

    private var timePicker: TimePickerDialog? = null
    private var editor: BackgroundEditor? = null
    private var widgetVO: WidgetVO? = null
    /**
     * This value holds until loadWidget parses the widget's text successfully. Its TimeVO objects
     * are changed in place by setTime.
     */
    private var workTime: WorkTimeVO = WidgetCatalog.getWorkTime()

    private var pickIndex: Int = 0  // 0 上班时间， 1 下班时间

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_edit_work_time, this)
        tvWorkTime = findViewById(R.id.tv_work_time)
        tvOffWorkTime = findViewById(R.id.tv_off_work_time)

        tvWorkTime.setOnClickListener {
            if (ClickUtils.isRepeatClickView(it)) {
                return@setOnClickListener
            }
            // pickIndex is set before the dialog opens, because onTimeSet reads it to choose which
            // time to change.
            pickIndex = 0
            showTimePicker(workTime.start)
        }
        tvOffWorkTime.setOnClickListener {
            if (ClickUtils.isRepeatClickView(it)) {
                return@setOnClickListener
            }
            pickIndex = 1
            showTimePicker(workTime.end)
        }
    }

    private fun showTimePicker(time: TimeVO) {
        // true shows the picker as a 24-hour clock, and it opens on the current hour and minute of
        // the chosen TimeVO.
        timePicker = TimePickerDialog(context, this, time.hour, time.minute, true)
        timePicker?.show()
    }

    /**
     * Changing the shared TimeVO updates workTime itself, so no reassignment is needed.
     */
    private fun setTime(time: TimeVO, hourOfDay: Int, minutes: Int) {
        time.hour = hourOfDay
        time.minute = minutes
    }

    override fun setWidget(widgetVO: WidgetVO) {
        this.widgetVO = widgetVO
        var json = widgetVO.text ?: ""
        // Any failure while parsing leaves workTime as it was, either the catalog default or the
        // last value loaded.
        try {
            workTime = Gson().fromJson(json, WorkTimeVO::class.java)
        } catch (e: Exception) {
        }

        // Both labels are formatted as "HH:mm" from each TimeVO's timeMs.
        tvWorkTime.setText(DateUtil.formatDateWithPattern(workTime.start.timeMs, "HH:mm"))
        tvOffWorkTime.setText(DateUtil.formatDateWithPattern(workTime.end.timeMs, "HH:mm"))
        editor?.setWorkTime(workTime)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissTimePicker()
    }

    private fun dismissTimePicker() {
        timePicker?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        timePicker = null
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Any value other than 0 is treated as the end time.
        if (pickIndex == 0) {
            setTime(workTime.start, hourOfDay, minute)
            tvWorkTime.setText(DateUtil.formatDateWithPattern(workTime.start.timeMs, "HH:mm"))
        } else {
            setTime(workTime.end, hourOfDay, minute)
            tvOffWorkTime.setText(DateUtil.formatDateWithPattern(workTime.end.timeMs, "HH:mm"))
        }

        // The whole workTime object is serialised, so the start and end times are saved together
        // in the widget's text.
        widgetVO?.text = JsonUtils.toJson(workTime)
        editor?.setWorkTime(workTime)
    }

    override fun setEditor(editor: BackgroundEditor) {
        this.editor = editor
    }

}
