/*
 * Builds a 2x2 weather card with a header (city, condition text, temperature, condition icon) and
 * a GridView of daily forecasts fed by an inner BaseAdapter. inflateAndBindViews inflates the
 * layout, binds every view and reads WeatherRepository's current weather once, so the card shows
 * the repository state at that moment. The header text views are handed to BaseWidgetView for font
 * and color styling. Grid rows get their color separately: setTextColor pushes the parsed color
 * into the adapter. The collect* overrides and setTextColor read lateinit views or the adapter, so
 * they only work after inflateAndBindViews has run.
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

import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository
import com.fq.widget.vo.WeatherInfoVO

/**
 * 2x2 天气卡片“天气”，展示城市、今日天气、气温和逐日预报
 */
class Weather2SmallView : BaseWidgetView {

    /**
     * Every view here is lateinit and assigned in inflateAndBindViews; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var areaIcon: ImageView
    private lateinit var tvArea: TextView
    private lateinit var tvWeather: TextView
    private lateinit var ivWeather: ImageView
    private lateinit var tvTemperature: TextView
    private lateinit var gvWeather: GridView

    private lateinit var adapter: Weather2SmallAdapter

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType() = "2X2"

    override fun getDefaultTextColor() = getColor(R.color.white)
    /**
     * The grid's day and temperature texts are not in this list; their color reaches them only
     * through adapter.textColor.
     */
    override fun collectColorTextViews() = setColorTextViews(listOf(tvArea, tvWeather, tvTemperature))
    override fun collectFontTextViews() = setFontTextViews(listOf(tvArea, tvWeather, tvTemperature))

    override fun inflateAndBindViews() {
        LayoutInflater.from(context)
            .inflate(R.layout.weather_2_small, this, true)
        areaIcon = findViewById(R.id.iv_area)
        tvArea = findViewById(R.id.tv_area)
        tvWeather = findViewById(R.id.tv_weather)
        ivWeather = findViewById(R.id.iv_weather)
        tvTemperature = findViewById(R.id.tv_temperature)
        gvWeather = findViewById(R.id.gv_weather)
        WeatherRepository.getInstance().getWeather().apply {
            tvArea.text = city
            tvWeather.text = weather
            tvTemperature.text = "$temperature℃"
            // getIdentifier returns 0 when no drawable matches (an icon of 7 looks up
            // widget_weather7); on 0 the layout's own image is left in place.
            val id = context.resources.getIdentifier("widget_weather${icon}", "drawable", context.packageName)
            if (id != 0) {
                ivWeather.setImageResource(id)
            }
        }
        // items is filled before the adapter is attached to the grid, so its plain setter needs no
        // notifyDataSetChanged call.
        adapter = Weather2SmallAdapter().apply {
            items = WeatherRepository.getInstance().getWeather().getWeather2SmallList()
        }
        gvWeather.adapter = adapter
    }

    override fun setFont(font: String?) {
        super.setFont(font)
    }

    /**
     * 设置前景色
     */
    override fun setTextColor(color: String?) {
        super.setTextColor(color)
        // The parsed color goes to the adapter, whose setter redraws the grid only when the value
        // differs from the current one.
        val textColor = parseTextColor(color)
        adapter.textColor = textColor
    }

    private inner class Weather2SmallAdapter : BaseAdapter() {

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
         * Starts white, matching getDefaultTextColor, until setTextColor pushes another color.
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
         * Reuses a recycled row when one is passed in and keeps its MyViewHolder in the view tag,
         * so findViewById runs only once per inflated row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            val holder: MyViewHolder
            if (view == null) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.item_weather2_small, null)
                holder = MyViewHolder(view)
                view.tag = holder
            } else {
                holder = view.tag as MyViewHolder
            }
            val itemVo = items[position]
            // Night temperature comes first: tempNight 18 and tempDay 26 show as 18°/26°.
            holder.temperatureText.text = "${itemVo.tempNight}°/${itemVo.tempDay}°"
            holder.dayText.text = itemVo.week

            val id =
                context.resources.getIdentifier("widget_weather${itemVo.conditionIdDay}", "drawable", context.packageName)
            if (id != 0) {
                holder.icon.setImageResource(id)
            } else {
                holder.icon.setImageDrawable(null)
            }
            // Color is applied again on every bind because a recycled row may still carry an older
            // color.
            holder.dayText.setTextColor(textColor)
            holder.temperatureText.setTextColor(textColor)

            return view!!
        }

        /**
         * item_weather2_small 的 viewHolder
         */
        private inner class MyViewHolder(view: View) {

            val icon: ImageView = view.findViewById(R.id.iv_weather)
            val dayText: TextView = view.findViewById(R.id.tv_day)
            val temperatureText: TextView = view.findViewById(R.id.tv_temperature)
        }
    }
}
