/*
 * Builds a 2X2 widget that shows the current month's name above a weekday header grid and a day
 * grid for the current month, with today's cell marked by a background image. inflateAndBindViews
 * inflates the layout, binds the lateinit views and fills both grids once, so the grids show the
 * month as it was when the view was inflated. Two inner BaseAdapter subclasses feed the grids, and
 * each reuses recycled cells through a holder stored in the view tag. setTextColor passes the
 * parsed color to both adapters, whose setters redraw only when the color actually changes.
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
import com.fq.widget.R
import java.util.ArrayList
import java.util.Calendar

class Calendar3SmallView: BaseWidgetView {
    private lateinit var tvMonth: TextView

    private lateinit var gvWeek: GridView

    private lateinit var gvCalendar: GridView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType(): String {
        return "2X2"
    }

    override fun getDefaultTextColor(): Int = getColor(R.color.color_black)

    /**
     * This reads the lateinit tvMonth, so it can only run after inflateAndBindViews has bound it;
     * only the month label is listed, while the grid cells get their color through the adapters.
     */
    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvMonth))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvMonth))
    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.calendar_3_small, this, true)
        tvMonth = findViewById(R.id.tv_month)
        gvWeek = findViewById(R.id.gv_week)
        gvCalendar = findViewById(R.id.gv_calendar)
        val c = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January reaches getChineseMonthName as 0.
        val month = c.get(Calendar.MONTH)
        tvMonth.text = DateUtil.getChineseMonthName(month)
        c.set(Calendar.DAY_OF_MONTH, 1)  // 第一天
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which matches the header order in
        // WeekAdapter, where Sunday comes first.
        val week = c.get(Calendar.DAY_OF_WEEK)

        val days = mutableListOf<String>()
        // Pads the grid with week - 1 empty cells so day 1 lands in its weekday column; for
        // example, a month starting on Wednesday (4) gets three blanks and puts day 1 at index 3.
        // Blank strings never equal today, so they never show the background.
        repeat(week - 1) { days.add("") }
        val maxDay = DateUtil.getMaxDayOfMonth()
        // Days are added as plain unpadded numbers, the same form currentDay returns, so the today
        // comparison in getView can match them.
        for (d in 1..maxDay) {
            if (d < 10) {
                days.add("$d")
            }else{
                days.add("$d")
            }

        }

       val calendarAdapter = DayAdapter()
        calendarAdapter.days = days
        gvCalendar.adapter = calendarAdapter
        // The week grid needs no data from here, because its seven names are fixed inside
        // WeekAdapter.
        gvWeek.adapter = WeekAdapter()
    }

    override fun setFont(font: String?) {
        super.setFont(font)
    }

    override fun setTextColor(color: String?) {
        super.setTextColor(color)
        // The color is parsed once and pushed into both adapters; the as? casts skip an adapter of
        // another type instead of throwing.
        val parsed = parseTextColor(color)
        (gvCalendar.adapter as? DayAdapter)?.textColor = parsed
        (gvWeek.adapter as? WeekAdapter)?.textColor = parsed
    }

    /**
     * Supplies the seven fixed weekday headers, Sunday first, for gvWeek.
     */
    inner class WeekAdapter: BaseAdapter() {
        var weekNames: List<String> = listOf("日", "一", "二", "三", "四", "五", "六")

        var selectedDay: String? = null
            set(value) {
                if (field == value) return
                field = value
                notifyDataSetChanged()
            }

        /**
         * Starts at the black resource color. The guard skips notifyDataSetChanged when the same
         * color is set again, and any new value rebinds every visible header through getView.
         */
        var textColor: Int = getColor(R.color.color_black)
            set(value) {
                if (value == field) {
                    return
                }
                field = value
                notifyDataSetChanged()
            }

        override fun getCount(): Int {
            return weekNames.size
        }

        override fun getItem(position: Int): String {
            return weekNames[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView when the grid hands one back and takes its holder from the tag set at
         * inflation, so findViewById runs only once per cell view.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view: View? = convertView
            var holder: WeekViewHolder? = null
            if (view == null) {
                view = LayoutInflater.from(this@Calendar3SmallView.context).inflate(R.layout.item_calendar3_week, null)
                holder = WeekViewHolder(view!!)
                view.tag = holder
            } else {
                holder = view.tag as WeekViewHolder
            }

            holder.textView.text = weekNames[position]
            holder.textView.setTextColor(textColor)
            return view
        }

    }

    inner class WeekViewHolder(view: View) {
        val textView: TextView

        init {
            textView = view.findViewById(R.id.tv_week)
        }
    }

    inner class DayAdapter: BaseAdapter() {
        var days: List<String> = ArrayList()

        /**
         * Evaluated on first access and then kept for the adapter's lifetime; only a new
         * DayAdapter, like the one inflateAndBindViews creates, picks up a later date.
         */
        val today: String by lazy(){
            currentDay()
        }

        var selectedDay: String? = null
            set(value) {
                if (field == value) return
                field = value
                notifyDataSetChanged()
            }

        var textColor: Int = getColor(R.color.color_black)
            set(value) {
                if (value == field) {
                    return
                }
                field = value
                notifyDataSetChanged()
            }


        fun currentDay(): String {
            // Returns the day of month without zero padding, for example "5" on the fifth, to
            // match the strings in days.
            return (Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).toString()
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
            var holder: CalendarViewHolder? = null
            if (view == null) {
                view = LayoutInflater.from(this@Calendar3SmallView.context).inflate(R.layout.item_calendar2, null)
                holder = CalendarViewHolder(view!!)
                view.tag = holder
            } else {
                holder = view.tag as CalendarViewHolder
            }

            // Every cell, blanks included, gets the adapter's current textColor; the background
            // shows only on the cell whose text equals today.
            val dayStr = days[position]
            holder.textView.text = dayStr

            holder.textView.setTextColor(textColor)


            // 背景隐藏/显示
            if (dayStr == today) {
                holder.backgroundView.visibility = View.VISIBLE

            } else {
                holder.backgroundView.visibility = View.GONE
            }
            return view
        }
    }

    inner class CalendarViewHolder(view: View) {
        val backgroundView: ImageView
        val textView: TextView

        init {
            backgroundView = view.findViewById(R.id.iv_bg)
            textView = view.findViewById(R.id.tv)
        }
    }
}
