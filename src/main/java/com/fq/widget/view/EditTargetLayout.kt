/*
 * Edits a widget's target name and end date. The name comes from an EditText and the date from a
 * DatePickerDialog. Every text change and every chosen date is written both to the editor preview
 * and to the held WidgetVO (text and endDate). loadWidget fills both fields from the widget and
 * sends them to the editor. Any open dialog is dismissed when the view leaves the window.
 */
package com.fq.widget.view

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.fq.common.util.ClickUtils
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import editor.BackgroundEditor
import editor.BackgroundWidgetView
import java.util.Calendar

class EditTargetLayout : FrameLayout, BackgroundWidgetView, DatePickerDialog.OnDateSetListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var etTarget: EditText
    private lateinit var tvDate: TextView

    /**
     * Kept so that onDetachedFromWindow can close a dialog that is still open.
     */
    private var dateDialog: DatePickerDialog? = null
    private var editor: BackgroundEditor? = null
    private var widgetVO: WidgetVO? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_edit_target, this)
        etTarget = findViewById(R.id.et_target)
        tvDate = findViewById(R.id.tv_date)

        etTarget.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, including the setText in loadWidget. The editor and the widget's
            // text therefore always match what the field shows.
            override fun afterTextChanged(s: Editable?) {
                var text = s.toString()
                editor?.setTargetName(text)
                widgetVO?.text = text
            }
        })

        tvDate.setOnClickListener {
            // Repeated taps that ClickUtils reports are dropped, so quick taps do not stack
            // several dialogs.
            if (ClickUtils.isRepeatClickView(it)) {
                return@setOnClickListener
            }
            showDatePicker()
        }
    }

    override fun setWidget(widgetVO: WidgetVO) {
        this.widgetVO = widgetVO
        // A null text becomes an empty string, so the field and the editor never get null.
        var text = widgetVO.text ?: ""
        var endDate = widgetVO.endDate

        // setText fires the watcher. Because widgetVO is assigned just above, this writes the same
        // text back to the widget before the editor is updated again below.
        etTarget.setText(text)
        tvDate.setText(DateUtil.formatDate(endDate))
        editor?.setTargetName(text)
        editor?.setEndDate(endDate)
    }

    fun showDatePicker() {
        // A missing end date counts as 0, which is always in the past, so the picker opens on
        // today.
        var endDate = widgetVO?.endDate ?: 0L
        val cal = Calendar.getInstance()

        // The picker opens on the stored date only if it is still in the future. Otherwise it
        // opens on today. For example, a date from last month opens on today's date.
        if (endDate > cal.timeInMillis) {
            cal.timeInMillis = endDate
        }

        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        dateDialog = DatePickerDialog(context, this, year, month, day)
        dateDialog?.show()
    }

    /**
     * Month values are zero-based in both DatePicker and Calendar, so monthNew can be passed
     * straight through.
     */
    override fun onDateSet(view: DatePicker?, yearNew: Int, monthNew: Int, dayNew: Int) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, yearNew)
        cal.set(Calendar.MONTH, monthNew)
        cal.set(Calendar.DAY_OF_MONTH, dayNew)

        // The time is cleared to local midnight, so endDate marks the start of the chosen day
        // whatever the current clock time.
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        val endDate = cal.getTimeInMillis()
        tvDate.setText(DateUtil.formatDate(endDate))
        widgetVO?.endDate = endDate
        editor?.setEndDate(endDate)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissDialog()
    }

    private fun dismissDialog() {
        dateDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // The reference is cleared so that a detached view does not hold onto the dialog.
        dateDialog = null
    }

    override fun setEditor(editor: BackgroundEditor) {
        this.editor = editor
    }

}
