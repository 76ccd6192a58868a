/*
 * Builds a 4X2 widget with a countdown title and a five-cell grid for Monday through Friday of the
 * current week. inflateAndBindViews computes a zero-based weekday index once. It uses that index
 * both to word the title and to step back from today's midnight to this week's Monday, then hands
 * the five timestamps to WeekAdapter. The title goes through the base class's color and font
 * handling. Text color for the grid cells is pushed into the adapter separately, and the adapter
 * redraws only when the color actually changes.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.widget.R
import java.util.Calendar

class StudentCalendarView : BaseWidgetView {
    private lateinit var titleView: TextView
    private lateinit var weekGrid: GridView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getCornerRadiusDimen(): Int {
        return R.dimen.widget_radius
    }

    override fun getSizeType(): String {
        return "4X2"
    }

    override fun getDefaultTextColor(): Int {
        return getColor(R.color.color_black)
    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.student_calendar_medium, this, true)

        titleView = findViewById(R.id.tv_title)
        weekGrid = findViewById(R.id.gv_week)

        // Day index within the week: 0 = Monday ... 6 = Sunday
        val weeks: Int = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7

        // Monday to Friday count down to the weekend: Wednesday has index 2 and shows 5 - 2 = 3
        // days. Saturday (index 5) and Sunday (index 6) count to Monday instead, giving 2 and 1
        // days.
        if (weeks < 5) {
            titleView.text = "距离周末，还有" + (5 - weeks) + "天"
        } else {
            titleView.text = "距离周一，还有" + (7 - weeks) + "天"
        }

        // Clearing the time fields makes every derived timestamp a midnight, so each cell formats
        // to a whole date.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val today = calendar.timeInMillis

        // Midnight timestamps of Monday through Friday of this week
        val days = ArrayList<Long>()
        for (i in 0..4) {
            // Offsets are relative to today. On Wednesday (index 2), i = 0 gives today minus two
            // days, which is Monday, and i = 4 gives Friday. On Sunday (index 6), i = 0 steps back
            // six days to the same Monday. The product stays within Int range, since it is at most
            // six days of milliseconds.
            val time = today + (i - weeks) * 86400000
            days.add(time)
        }
        val weekAdapter = WeekAdapter()
        weekAdapter.days = (days)

        weekGrid.setAdapter(weekAdapter)
    }

    override fun collectColorTextViews() {
        setColorTextViews(listOf(titleView))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(titleView))
    }

    /**
     * The day cells are not among the collected text views, so the parsed color is also forwarded
     * to the adapter. The type check skips this step when the grid holds some other adapter.
     */
    override fun setTextColor(parsedTextColor: String?) {
        super.setTextColor(parsedTextColor)

        val color = parseTextColor(parsedTextColor)
        val adapter = weekGrid.adapter
        if (adapter is WeekAdapter) {
            adapter.updateTextColor(color)
        }
    }

    override fun setFont(parsedFont: String?) {
        super.setFont(parsedFont)
    }

    inner class WeekAdapter : BaseAdapter() {
        var days: List<Long> = ArrayList()
        /**
         * Starts at the same color as getDefaultTextColor, so a first updateTextColor call with
         * the default color does nothing.
         */
        private var textColor: Int = getColor(R.color.color_black)
        private var font: String? = null

        override fun getCount(): Int {
            return days.size
        }

        override fun getItem(position: Int): Long {
            return days.get(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        fun updateTextColor(textColor: Int) {
            // Equal values return early, which avoids a full grid rebind through
            // notifyDataSetChanged.
            if (textColor == this.textColor) {
                return
            }

            this.textColor = textColor

            notifyDataSetChanged()
        }

        fun updateFont(font: String?) {
            if (this.font == font) {
                return
            }

            this.font = font

            notifyDataSetChanged()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view: View? = convertView
            val holder: DayViewHolder

            // A new row is inflated only when no recycled view is offered. Its DayViewHolder is
            // stored in the tag so that reused rows skip findViewById.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_weeks, null)
                holder = DayViewHolder(view)
                view.tag = holder
            } else {
                holder = view.tag as DayViewHolder
            }

            val `object` = days.get(position)
            // "EEEE" gives the full weekday name and the second pattern gives month and day. Color
            // is set on every bind because a recycled row may still carry an older color.
            holder.weekView.text = DateUtil.formatDateWithPattern(`object`, "EEEE")
            holder.dateView.text = DateUtil.formatDateWithPattern(`object`, "MM月dd日")
            holder.weekView.setTextColor(textColor)
            holder.dateView.setTextColor(textColor)

            return view!!
        }
    }

    inner class DayViewHolder(view: View) {
        val weekView: TextView
        val dateView: TextView

        init {
            weekView = view.findViewById(R.id.tv_week)
            dateView = view.findViewById(R.id.tv_date)
        }
    }

}
