/*
 * Builds a 4x2 weather card with two parts: a header showing city, current temperature, condition
 * icon and text and the day's high and low, and a ListView of daily forecasts supplied by the
 * inner MediumAdapter. inflateAndBindViews inflates the layout, binds every view and reads
 * WeatherRepository's current weather once, so nothing here reflects later repository changes. The
 * seven header text views are registered with BaseWidgetView for font and color. setTextColor also
 * forwards the parsed color to the adapter, so list rows follow the same foreground. Rows are
 * recycled through a MyViewHolder stored in each row's tag.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository
import com.fq.widget.vo.WeatherInfoVO

/**
 * 4x2 "天气"
 */
class WeatherMediumView : BaseWidgetView {

    /**
     * All views and the adapter are assigned in inflateAndBindViews; the collect* overrides and
     * setTextColor depend on that having run first.
     */
    private lateinit var areaIcon: ImageView
    private lateinit var tvArea: TextView
    private lateinit var tvTemperature: TextView
    private lateinit var tvWeather: TextView
    private lateinit var ivWeather: ImageView
    private lateinit var tvMax: TextView
    private lateinit var tvMin: TextView
    /**
     * tvMaxText and tvMinText never get text here, so their wording comes from the layout; they
     * are listed only so font and color styling covers them.
     */
    private lateinit var tvMaxText: TextView
    private lateinit var tvMinText: TextView
    private lateinit var lvWeather: ListView

    private lateinit var adapter: MediumAdapter

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType() = "4X2"

    override fun getDefaultTextColor() = getColor(R.color.white)
    override fun collectColorTextViews() =
        setColorTextViews(
            listOf(
                tvArea,
                tvTemperature,
                tvWeather,
                tvMax,
                tvMin,
                tvMaxText,
                tvMinText
            )
        )

    override fun collectFontTextViews() =
        setFontTextViews(
            listOf(
                tvArea,
                tvTemperature,
                tvWeather,
                tvMax,
                tvMin,
                tvMaxText,
                tvMinText
            )
        )

    /**
     * Hands the base class the widget_radius dimension resource id rather than a pixel size.
     */
    override fun getCornerRadiusDimen() = R.dimen.widget_radius

    override fun inflateAndBindViews() {
        LayoutInflater.from(context)
            .inflate(R.layout.weather_medium, this, true)
        areaIcon = findViewById(R.id.iv_area)
        tvArea = findViewById(R.id.tv_area)
        tvTemperature = findViewById(R.id.tv_temperature)
        tvWeather = findViewById(R.id.tv_weather)
        ivWeather = findViewById(R.id.iv_weather)
        tvMax = findViewById(R.id.tv_max)
        tvMin = findViewById(R.id.tv_min)
        tvMaxText = findViewById(R.id.tv_max_text)
        tvMinText = findViewById(R.id.tv_min_text)
        lvWeather = findViewById(R.id.lv_weather)
        WeatherRepository.getInstance().getWeather().apply {
            tvArea.text = city
            // Temperatures here use a bare degree sign rather than the 2x2 card's ℃ suffix, so 23
            // shows as 23°.
            tvTemperature.text = "$temperature°"
            // A result of 0 means no widget_weather drawable matches the icon value, and the
            // header icon then keeps whatever the layout set.
            val id = context.resources.getIdentifier("widget_weather${icon}", "drawable", context.packageName)
            if (id != 0) {
                ivWeather.setImageResource(id)
            }
            tvWeather.text = weather
            tvMax.text = "$maxTemperature°"
            tvMin.text = "$minTemperature°"
        }

        // The list is assigned before the adapter is attached, so no change notification is needed
        // for it.
        adapter = MediumAdapter().apply {
            items = WeatherRepository.getInstance().getWeather().getWeatherMediumList()
        }
        lvWeather.adapter = adapter
    }

    override fun setFont(font: String?) {
        super.setFont(font)
    }

    /**
     * 设置前景色
     */
    override fun setTextColor(color: String?) {
        super.setTextColor(color)
        val textColor = parseTextColor(color)
        // Rows are not among the registered text views, so this is the only path by which they
        // change color.
        adapter.textColor = textColor
    }

    private inner class MediumAdapter : BaseAdapter() {

        var label: String? = null
            set(value) {
                if (field == value) {
                    return
                }
                field = value
                notifyDataSetChanged()
            }
        var items: List<WeatherInfoVO> = arrayListOf()
        /**
         * The setter ignores equal values, so repeated setTextColor calls with the same color
         * cause no extra redraw.
         */
        var textColor = getColor(R.color.white)
            set(value) {
                if (field == value) {
                    return
                }
                field = value
                notifyDataSetChanged()
            }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): WeatherInfoVO {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Binds one forecast row with the weekday, the night temperature in minText and the day
         * temperature in maxText, plus the daytime icon found by conditionIdDay (a value of 3
         * resolves widget_weather3).
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            val holder: MyViewHolder
            if (view == null) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.item_weather, null)
                holder = MyViewHolder(view)
                view.tag = holder
            } else {
                holder = view.tag as MyViewHolder
            }
            val weatherVO = items[position]
            holder.weekText.text = weatherVO.week
            holder.minText.text = "${weatherVO.tempNight}°"
            holder.maxText.text = "${weatherVO.tempDay}°"

            val id = context.resources.getIdentifier(
                "widget_weather${weatherVO.conditionIdDay}",
                "drawable",
                context.packageName
            )
            if (id != 0) {
                holder.icon.setImageResource(id)
            } else {
                holder.icon.setImageDrawable(null)
            }
            // Color is applied again on every bind because a recycled row may still carry an older
            // color.
            holder.weekText.setTextColor(textColor)
            holder.maxText.setTextColor(textColor)
            holder.minText.setTextColor(textColor)

            return view!!
        }
    }

    /**
     * item_weather 的 viewHolder
     */
    private inner class MyViewHolder(view: View) {

        /**
         * These lookups happen once per inflated row; getView then reads these fields instead of
         * searching the row again.
         */
        val icon: ImageView = view.findViewById(R.id.iv_weather)
        val weekText: TextView = view.findViewById(R.id.tv_week)
        val maxText: TextView = view.findViewById(R.id.tv_max)
        val minText: TextView = view.findViewById(R.id.tv_min)
    }
}
