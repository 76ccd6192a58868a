/*
 * Builds a 2X2 clock widget with a date line, a live TextClock and a seven-cell weekday strip in a
 * GridView. inflateAndBindViews fills the date once and hands the Monday-first day labels to an
 * inner WeekAdapter, which dims every day except today. Color changes go to the base text views
 * and also to the adapter, and hour-style changes rewrite the TextClock patterns. Both rely on
 * lateinit fields, so the views must be bound first.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.TextClock
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.widget.R
import java.util.Calendar

class DigitalClockView : BaseWidgetView {

    override fun getSizeType(): String = "2X2"

    override fun getDefaultTextColor(): Int = Color.parseColor("#FFFFFF")

    override fun getCornerRadiusDimen(): Int = R.dimen.widget_radius

    private lateinit var tvDate : TextView
    private lateinit var tvTime : TextClock
    private lateinit var gvWeek : GridView
    private lateinit var adapter: WeekAdapter

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.digital_clock, this, true)
        tvDate = findViewById(R.id.tv_date)
        tvTime = findViewById(R.id.tv_time)
        gvWeek = findViewById(R.id.gv_week)

        tvDate.text = DateUtil.getCurrentDateWithPattern("yyyy/MM/dd")

        // The labels run Monday to Sunday so their positions match the 0..6 index that
        // getTodayIndex computes.
        val weekList = listOf("一", "二", "三", "四", "五", "六", "天")
        adapter = WeekAdapter().apply { weekDays = weekList }
        gvWeek.adapter = adapter
    }

    override fun collectColorTextViews() {
        // TextClock extends TextView, so the clock goes into the same color and font lists as the
        // date.
        setColorTextViews(listOf(tvDate, tvTime))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvDate, tvTime))
    }

    override fun setTextColor(color: String?) {
        super.setTextColor(color)
        // The grid cells are not in the base color list, so the parsed color is also pushed to the
        // adapter, which redraws only if the color changed.
        adapter.setTextColor2(parseTextColor(color))
    }

    override fun setFont(font: String?) {
        super.setFont(font)
    }

    override fun setHourStyle(hourStyle: Int) {
        super.setHourStyle(hourStyle)
        // A value of 24 picks two-digit 0..23 hours, and any other value gives 12-hour hh.
        val pattern = if (hourStyle == 24) "HH:mm:ss" else "hh:mm:ss"
        // Both formats get the same pattern so the chosen style applies whatever the system
        // 24-hour setting is.
        tvTime.format12Hour = pattern
        tvTime.format24Hour = pattern
    }

    inner class WeekAdapter : BaseAdapter() {
        var weekDays: List<String> = listOf()
        private var textColor = getColor(R.color.white)
        private var selected: String? = null
        /**
         * This is computed once when the adapter is created, so the highlighted day stays fixed
         * for the adapter's lifetime.
         */
        private val todayIndex = getTodayIndex()

        private fun getTodayIndex() : Int {
            val calendar = Calendar.getInstance()
            val d = calendar.get(Calendar.DAY_OF_WEEK)
            return (d + 5) % 7
        }

        override fun getCount() = weekDays.size

        override fun getItem(position: Int) = weekDays[position]

        override fun getItemId(position: Int) = position.toLong()

        fun setSelected(item: String?) {
            if (selected == item) return
            selected = item
            notifyDataSetChanged()
        }

        fun setTextColor2(color: Int) {
            if (color == textColor) return
            textColor = color
            notifyDataSetChanged()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val holder: MyViewHolder
            // A recycled row is reused when one is given, and its MyViewHolder is kept in the tag
            // so findViewById is not called again.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_digital_clock_week, null)
                holder = MyViewHolder(view)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as MyViewHolder
            }
            val text = weekDays[position]
            holder.textView.text = text
            holder.textView.setTextColor(textColor)
            // Today is drawn fully opaque and the other six days at half opacity.
            val alpha = if (position == todayIndex) 1.0f else 0.5f
            holder.textView.alpha = alpha
            return view
        }
    }

    inner class MyViewHolder(view: View) {
        val textView: TextView = view.findViewById(R.id.tv_week)
    }
}
