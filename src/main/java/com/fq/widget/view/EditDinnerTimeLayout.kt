/*
 * Lets the user set breakfast, lunch and dinner times with a 24-hour TimePickerDialog, and keeps a
 * DinnerTimeVO, the three labels, the bound WidgetVO's JSON text and the editor in step. A label
 * click records which meal was chosen in mealIndex and opens the picker seeded with that meal's
 * hour and minute. onTimeSet then uses mealIndex to decide which TimeVO to change, so the index
 * must be set before the dialog is shown. setWidget parses the VO text into dinnerTime and keeps
 * the current value when parsing throws. The dialog is dismissed when the view detaches.
 */
package com.fq.widget.view

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.TimePicker
import com.fq.common.util.ClickUtils
import com.fq.common.util.DateUtil
import com.fq.common.util.JsonUtils
import com.fq.widget.R
import com.fq.widget.vo.DinnerTimeVO
import com.fq.widget.vo.TimeVO
import com.fq.widget.vo.WidgetVO
import com.google.gson.Gson
import editor.BackgroundEditor
import editor.BackgroundWidgetView
import widget.WidgetCatalog

/**
 * widget编辑UI
 * 编辑用餐时间
 */
class EditDinnerTimeLayout : FrameLayout, BackgroundWidgetView, TimePickerDialog.OnTimeSetListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context, attrs)
    }

    private var editor: BackgroundEditor? = null
    private var widgetVO: WidgetVO? = null
    lateinit var tvBreakfastTime: TextView
    lateinit var tvLunchTime: TextView
    lateinit var tvDinnerTime: TextView
    private var timePickerDialog: TimePickerDialog? = null
    /**
     * 0 = breakfast, 1 = lunch, 2 = dinner; any other value makes onTimeSet update no meal while
     * still writing the JSON and notifying the editor.
     */
    var mealIndex = 0
    /**
     * Default times used until setWidget parses a VO, and kept when that parse throws.
     */
    var dinnerTime: DinnerTimeVO = WidgetCatalog.getDinnerTime()

    private fun initViews(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_edit_dinner_time, this)
        tvBreakfastTime = findViewById(R.id.tv_breakfast_time)
        tvLunchTime = findViewById(R.id.tv_lunch_time)
        tvDinnerTime = findViewById(R.id.tv_dinner_time)
        tvBreakfastTime.setOnClickListener(this::onBreakfastClick);
        tvLunchTime.setOnClickListener(this::onLunchClick);
        tvDinnerTime.setOnClickListener(this::onDinnerClick);
    }

    fun onBreakfastClick(view: View) {
        // When ClickUtils reports a repeat click on this view, no picker is opened.
        if (ClickUtils.isRepeatClickView(view)) {
            return
        }
        mealIndex = 0
        showTimePicker(dinnerTime.breakfast)
    }

    fun onLunchClick(view: View) {
        if (ClickUtils.isRepeatClickView(view)) {
            return
        }
        mealIndex = 1
        showTimePicker(dinnerTime.lunch)
    }

    fun onDinnerClick(view: View) {
        if (ClickUtils.isRepeatClickView(view)) {
            return
        }
        mealIndex = 2
        showTimePicker(dinnerTime.dinner)
    }

    override fun setWidget(vo: WidgetVO) {
        widgetVO = vo
        val text = vo.text ?: ""
        // If fromJson throws, the catch leaves the previous dinnerTime in place, and the labels
        // and editor below show that value instead.
        try {
            val gson = Gson()
            dinnerTime = gson.fromJson(text, DinnerTimeVO::class.java)
        } catch (ignore: Exception) {

        }
        tvBreakfastTime.text = DateUtil.formatDateWithPattern(dinnerTime.breakfast.timeMs, "HH:mm")
        tvLunchTime.text = DateUtil.formatDateWithPattern(dinnerTime.lunch.timeMs, "HH:mm")
        tvDinnerTime.text = DateUtil.formatDateWithPattern(dinnerTime.dinner.timeMs, "HH:mm")

        editor?.setDinnerTime(dinnerTime)
    }

    override fun setEditor(editor: BackgroundEditor) {
        this.editor = editor
    }

    fun dismissDialog() {
        // The field is cleared whether or not the dialog was showing, so the next showTimePicker
        // starts from a fresh dialog.
        timePickerDialog?.apply {
            if (isShowing) {
                dismiss()
            }
            timePickerDialog = null
        }
    }

    fun showTimePicker(timeVO: TimeVO) {
        // The final true selects 24-hour mode, and this view is the OnTimeSetListener, so the
        // result returns through onTimeSet.
        timePickerDialog = TimePickerDialog(context, this, timeVO.hour, timeVO.minute, true).apply {
            show()
        }
    }

    /**
     * Mutates the TimeVO in place; since it is a member of dinnerTime, the shared object changes
     * without any reassignment.
     */
    fun applyTime(timeVO: TimeVO, hour: Int, minute: Int) {
        timeVO.hour = hour
        timeVO.minute = minute
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissDialog()
    }

    /**
     * Applies the picked time to the meal chosen by the last click, then refreshes only that
     * meal's label.
     */
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        when (mealIndex) {
            0 -> {
                applyTime(dinnerTime.breakfast, hour, minute)
                tvBreakfastTime.text = DateUtil.formatDateWithPattern(dinnerTime.breakfast.timeMs, "HH:mm")
            }

            1 -> {
                applyTime(dinnerTime.lunch, hour, minute)
                tvLunchTime.text = DateUtil.formatDateWithPattern(dinnerTime.lunch.timeMs, "HH:mm")

            }

            2 -> {
                applyTime(dinnerTime.dinner, hour, minute)
                tvDinnerTime.text = DateUtil.formatDateWithPattern(dinnerTime.dinner.timeMs, "HH:mm")
            }
        }
        // The whole DinnerTimeVO is stored as JSON in vo.text. This is the same text setWidget
        // parses.
        widgetVO?.text = JsonUtils.toJson2(dinnerTime)
        // The editor receives the whole DinnerTimeVO, not just the meal that changed.
        editor?.setDinnerTime(dinnerTime)
    }
}
