/*
 * Builds a 4X2 widget showing today's day number, lunar text, a short month name and a compact
 * date line beside a month grid. inflateAndBindViews fills the text views from one Calendar
 * instance and then moves that instance to the first of the month to lay out the grid, so the
 * labels must be read before the move. The grid holds the seven weekday headers, leading blanks
 * and zero-padded day numbers in one list served by DayAdapter, which highlights today and dims
 * the headers. setTextColor forwards the parsed color to that adapter.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import java.util.ArrayList
import java.util.Calendar

class CalendarMediumView: BaseWidgetView {
    private lateinit var tvDay: TextView

    private lateinit var tvMonth: TextView

    private lateinit var tvLunar: TextView

    private lateinit var tvDate: TextView

    private lateinit var gvCalendar: GridView
    private lateinit var weekList: List<String>

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType(): String {
        return "4X2"
    }

    override fun getDefaultTextColor(): Int = getColor(R.color.color_black)

    /**
     * This needs the lateinit text views already bound, so it can only run after
     * inflateAndBindViews.
     */
    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvDay, tvMonth, tvLunar, tvDate))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvDay, tvMonth, tvLunar, tvDate))
    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.calendar_medium, this, true)

        tvDay = findViewById(R.id.tv_day)
        tvMonth = findViewById(R.id.tv_month)
        tvLunar = findViewById(R.id.tv_lunar)
        tvDate = findViewById(R.id.tv_date)
        gvCalendar = findViewById(R.id.gv_calendar)

        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        // Zero-based month, for example 0 for January, as passed to getShortMonthName.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val dayOfMonth = c.get(Calendar.DAY_OF_MONTH)
        tvDay.text = dayOfMonth.toString()
        tvLunar.text = LunarUtil.getLunarText(c.timeInMillis)
        val monthName = DateUtil.getShortMonthName(month)
        tvMonth.text = monthName
        // Joins the short month name directly to the day, then adds a dot and the year, with no
        // separator between the name and the day.
        tvDate.text = "$monthName$day.$year"

        // Done only after all labels are set, because it changes the day that the same instance
        // reports.
        c.set(Calendar.DAY_OF_MONTH, 1)

        val week = c.get(Calendar.DAY_OF_WEEK)

        // Kept as a field because getView uses it to tell header cells from day cells.
        weekList = listOf("日", "一", "二", "三", "四", "五", "六")
        val days = mutableListOf<String>()
        // The headers fill the first seven grid cells, so blanks and days follow them; a month
        // starting on Tuesday (DAY_OF_WEEK 3) gets two blanks and puts "01" at index 9.
        days.addAll(weekList)
        repeat(week - 1) { days.add("") }
        val maxDay = DateUtil.getMaxDayOfMonth()
        for (d in 1..maxDay) {
            if (d < 10) {
                // Padding to two digits matches the form currentDay returns, for example "05" on
                // the fifth, so the today comparison can succeed.
                days.add("0$d")
            }else{
                days.add("$d")
            }

        }

        val calendarAdapter = DayAdapter()
        calendarAdapter.days = days
        gvCalendar.adapter = calendarAdapter
    }

    override fun setFont(font: String?) {
        super.setFont(font)
    }

    override fun setTextColor(color: String?) {
        super.setTextColor(color)
        val parsed = parseTextColor(color)
        (gvCalendar.adapter as? DayAdapter)?.textColor = parsed
    }

    inner class DayAdapter: BaseAdapter() {
        var days: List<String> = ArrayList()
        /**
         * Evaluated on first access and fixed for the adapter's lifetime.
         */
        val today: String by lazy {
            currentDay()
        }
        var selectedDay: String? = null
            set(value) {
                if (field == value) return
                field = value
                notifyDataSetChanged()
            }

        /**
         * The equality guard avoids a redundant redraw; a new color rebinds the visible cells, but
         * today's cell still ignores it.
         */
        var textColor: Int = getColor(R.color.color_black)
            set(value) {
                if (value == field) return
                field = value
                notifyDataSetChanged()
            }


        fun currentDay(): String {
            val day = (Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
            return if (day < 10) "0$day" else day.toString()
        }

        override fun getCount(): Int {
            return days.size
        }

        override fun getItem(position: Int): String {
            return days[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view: View? = convertView
            var holder: MyViewHolder? = null
            if (view == null) {
                view = LayoutInflater.from(this@CalendarMediumView.context).inflate(R.layout.item_calendar, null)
                holder = MyViewHolder(view!!)
                view.tag = holder
            } else {
                holder = view.tag as MyViewHolder
            }

            val dayStr = days[position]
            holder.textView.text = dayStr

            // Header names and blanks never equal a two-digit day string, so only today's cell
            // takes this branch; it is drawn white at full opacity, regardless of textColor.
            if (dayStr == today) {
                holder.backgroundView.visibility = View.VISIBLE
                holder.textView.setTextColor(getColor(R.color.white))
                holder.textView.alpha = 1f
            } else {
                holder.backgroundView.visibility = View.GONE
                // Header cells are dimmed to 0.3 alpha. Day and blank cells are reset to 1 because
                // a recycled view may still carry a header's dimming or today's white color.
                holder.textView.alpha = if (weekList.contains(dayStr)) 0.3f else 1f
                holder.textView.setTextColor(textColor)
            }
            return view!!
        }
    }

    inner class MyViewHolder(view: View) {
        val backgroundView: ImageView
        val textView: TextView

        init {
            backgroundView = view.findViewById(R.id.iv_bg)
            textView = view.findViewById(R.id.tv)
        }
    }

    /**
     * Supplies the dimension resource used for this widget's corner radius.
     */
    override fun getCornerRadiusDimen(): Int {
        return R.dimen.widget_radius
    }
}
