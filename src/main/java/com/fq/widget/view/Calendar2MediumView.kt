/*
 * Builds a medium calendar widget that shows today's day, weekday, lunar date, month, day of year
 * and week of year in text views, plus a month grid driven by an inner BaseAdapter.
 * inflateAndBindViews inflates the layout and binds the views. It then fills the texts once from
 * the current time and builds the grid's string list: seven weekday labels, then blank cells, then
 * zero-padded day numbers. CalendarAdapter draws each string, highlighting the one equal to
 * today's padded day and dimming the labels. setTextColor passes the parsed color to the adapter,
 * which redraws only when the color changes.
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
import android.widget.ImageView
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import java.util.Calendar

class Calendar2MediumView : BaseWidgetView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * These views are assigned only in inflateAndBindViews; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvDay: TextView
    lateinit var tvWeek: TextView
    lateinit var tvLunar: TextView
    lateinit var tvDate: TextView
    lateinit var tvDayOfYear: TextView
    lateinit var tvWeekOfYear: TextView
    lateinit var gvCalendar: GridView

    /**
     * Kept as a field so the adapter can tell header labels from day cells when it chooses an
     * alpha.
     */
    private lateinit var weekList: List<String>

    override fun getDefaultTextColor(): Int = Color.parseColor("#434343")

    override fun getSizeType(): String = "4X2"

    /**
     * The grid is left out here because its cells get their color through the adapter in
     * setTextColor.
     */
    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvDay, tvWeek, tvLunar, tvDate, tvDayOfYear, tvWeekOfYear))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvDay, tvWeek, tvLunar, tvDate, tvDayOfYear, tvWeekOfYear))
    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.calendar_2_medium, this, true)

        tvDay = findViewById(R.id.tv_day)
        tvWeek = findViewById(R.id.tv_week)
        tvLunar = findViewById(R.id.tv_lunar)
        tvDate = findViewById(R.id.tv_date)
        tvDayOfYear = findViewById(R.id.tv_day_of_year)
        tvWeekOfYear = findViewById(R.id.tv_week_of_year)
        gvCalendar = findViewById(R.id.gv_calendar)

        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Weekday index starting at Monday (0 = Monday, 6 = Sunday)
        val week = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7
        // The week index shifts Calendar's numbering, where Sunday is 1: Sunday gives (1+5)%7 = 6
        // and Monday gives (2+5)%7 = 0.
        tvDay.text = day.toString()
        tvWeek.text = DateUtil.getChineseWeekday(week)
        tvDate.text = DateUtil.formatDateWithPattern(calendar.timeInMillis, "yyyy年MM月")
        val lunar = "农历" + LunarUtil.getLunarDate(calendar.timeInMillis)
        tvLunar.text = lunar
        val dayOfYear = "第" + calendar[Calendar.DAY_OF_YEAR] + "天"
        tvDayOfYear.text = dayOfYear
        val weekOfYear = "第" + calendar[Calendar.WEEK_OF_YEAR] + "周"
        tvWeekOfYear.text = weekOfYear

        // A second Calendar is moved to the first of the current month, so its DAY_OF_WEEK gives
        // the column of day 1.
        val c = Calendar.getInstance()
        c[Calendar.DATE] = 1
        val hour = c[Calendar.DAY_OF_WEEK]

        // The labels run Sunday first, in the same order as Calendar's DAY_OF_WEEK, which sets the
        // blank count.
        weekList = listOf("日", "一", "二", "三", "四", "五", "六")

        // If day 1 falls on a Wednesday, DAY_OF_WEEK is 4, so three blanks follow the labels and
        // "01" becomes the eleventh item.
        val list: MutableList<String> = ArrayList()
        list.addAll(weekList)
        // Blank cells so that day 1 lands under its weekday column
        for (i in 0 until hour - 1) {
            list.add("")
        }

        val monthOfDay = DateUtil.getMaxDayOfMonth()
        for (i in 1..monthOfDay) {
            // Padding to two digits puts these strings in the same form as the adapter's today
            // value, so the equality check can match.
            if (i < 10) list.add("0$i") else list.add("$i")
        }

        val adapter = CalendarAdapter().apply {
            items = list
        }
        gvCalendar.adapter = adapter
    }

    override fun setFont(font: String?) {
        super.setFont(font)
    }

    override fun setTextColor(color: String?) {
        super.setTextColor(color)
        // The safe cast skips the update when the grid holds no CalendarAdapter.
        val textColor = parseTextColor(color)
        (gvCalendar.adapter as? CalendarAdapter)?.textColor = textColor
    }

    inner class CalendarAdapter : BaseAdapter() {
        /**
         * The grid reads this list through getCount and getView; replacing the list does not call
         * notifyDataSetChanged.
         */
        var items: List<String> = ArrayList()
            get() = field
            set(list) {
                field = list
            }

        var textColor: Int = Color.parseColor("#434343")
            set(value) {
                // An equal color is ignored, so repeated calls with the same value cause no
                // redraw.
                if (value != field) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        override fun getItem(i: Int): String = items[i]
        override fun getCount(): Int = items.size
        override fun getItemId(i: Int): Long = i.toLong()

        /**
         * Reuses convertView when one is given and reads its holder from the tag set at inflation,
         * so both branches must keep the tag and the holder paired.
         */
        override fun getView(pos: Int, convertView: View?, parent: ViewGroup?): View {
            val viewHolder: MyViewHolder
            val v: View
            if (convertView == null) {
                v = LayoutInflater.from(context).inflate(R.layout.item_calendar, null)
                viewHolder = MyViewHolder(v)
                v.tag = viewHolder
            } else {
                v = convertView
                viewHolder = convertView.tag as MyViewHolder
            }
            val s = items[pos]
            viewHolder.textView.text = s
            // Every cell gets the background resource, and the visibility set below decides
            // whether it shows, so recycled cells never keep a stale highlight.
            viewHolder.ivBackground.setBackgroundResource(R.drawable.bg_calendar_2_selected)
            // Weekday labels and blank cells can never equal a two-digit day string, so only one
            // day cell is highlighted.
            if (s == today) {
                viewHolder.ivBackground.visibility = VISIBLE
                viewHolder.textView.setTextColor(getColor(R.color.white))
                viewHolder.textView.alpha = 1.0f
            } else {
                viewHolder.ivBackground.visibility = GONE
                viewHolder.textView.alpha = if (weekList.contains(s)) 0.5f else 1.0f
                viewHolder.textView.setTextColor(textColor)
            }
            return v
        }

        /**
         * Computed once on first access, so the value stays fixed for this adapter's lifetime even
         * if the date changes; each inflateAndBindViews call creates a new adapter.
         */
        val today by lazy { formatDayOfMonth() }

        fun formatDayOfMonth(): String {
            val calendar = Calendar.getInstance()
            val day = calendar[Calendar.DAY_OF_MONTH]
            return if (day < 10) "0$day" else "$day"
        }

        var selectedDate: String? = null
            set(value) {
                if (field == value) return
                field = value
                notifyDataSetChanged()
            }
    }

    /**
     * Holds the two child views of one grid cell, so getView looks them up only once per inflated
     * cell.
     */
    inner class MyViewHolder(view: View) {
        val ivBackground: ImageView = view.findViewById(R.id.iv_bg)
        val textView: TextView = view.findViewById(R.id.tv)
    }
}
