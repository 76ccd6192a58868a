/*
 * Shows a 4x2 weather widget: a header with city, temperature, condition icon and text, wind
 * speed, humidity and UV, above a ListView of forecast rows. inflateAndBindViews reads
 * WeatherRepository, fills the header, finds drawables by building their names and gives the
 * forecast list to ForecastAdapter. setTextColor colors the header texts through the base class
 * and passes the same parsed color to the adapter. The images are never recolored.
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
 * 天气 - 4X2
 */
class Weather2MediumView : BaseWidgetView {

    // region View
    private lateinit var areaIcon: ImageView
    private lateinit var tvArea: TextView
    private lateinit var tvTemperature: TextView
    private lateinit var tvWeather: TextView
    private lateinit var ivWeather: ImageView
    private lateinit var tvWindSpeed: TextView
    private lateinit var tvWindSpeedValue: TextView
    private lateinit var tvHumidity: TextView
    private lateinit var tvHumidityValue: TextView
    private lateinit var tvUltravioletLight: TextView
    private lateinit var tvUltravioletLightValue: TextView
    private lateinit var lvWeather: ListView
    // endregion

    private lateinit var adapter: ForecastAdapter

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0)

    override fun getSizeType(): String = "4X2"

    /**
     * White is the default, and the adapter's starting textColor matches it.
     */
    override fun getDefaultTextColor(): Int = getColor(R.color.white)

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.weather_2_medium, this, true)
        areaIcon = findViewById(R.id.iv_area)
        tvArea = findViewById(R.id.tv_area)
        tvTemperature = findViewById(R.id.tv_temperature)
        tvWeather = findViewById(R.id.tv_weather)
        ivWeather = findViewById(R.id.iv_weather)
        tvWindSpeed = findViewById(R.id.tv_wind_speed)
        tvWindSpeedValue = findViewById(R.id.tv_wind_speed_value)
        tvHumidity = findViewById(R.id.tv_humidity)
        tvHumidityValue = findViewById(R.id.tv_humidity_value)
        tvUltravioletLight = findViewById(R.id.tv_ultraviolet_light)
        tvUltravioletLightValue = findViewById(R.id.tv_ultraviolet_light_value)
        lvWeather = findViewById(R.id.lv_weather)

        val weather = WeatherRepository.getInstance().getWeather()
        tvArea.text = weather.city
        // A temperature of "25" displays as "25°".
        tvTemperature.text = "${weather.temperature}°"
        // Builds the drawable name from the icon value, e.g. icon 3 gives widget_weather3.
        // getIdentifier returns 0 when no such drawable exists. In that case the image keeps
        // whatever the layout set.
        context.resources.getIdentifier("widget_weather${weather.icon}",
            "drawable", context.packageName).takeIf { it != 0 }?.let {
            ivWeather.setImageResource(it)
        }
        tvWeather.text = weather.weather
        // Appends a meters-per-second unit. humidity gets a percent sign below.
        tvWindSpeedValue.text = "${weather.windSpeed}米/秒"
        tvHumidityValue.text = "${weather.humidity}%"
        tvUltravioletLightValue.text = weather.ultravioletLight

        adapter = ForecastAdapter()
        // Calls getWeather a second time. The adapter then holds the returned list itself, not a
        // copy.
        adapter.forecasts = WeatherRepository.getInstance().getWeather().getWeather2MediumList()
        lvWeather.adapter = adapter
    }

    override fun collectColorTextViews() {
        // The label views are colored as well as the value views. areaIcon and ivWeather are
        // images and stay out of both lists.
        setColorTextViews(listOf(tvArea, tvTemperature,
            tvWeather, tvWindSpeed, tvWindSpeedValue,
            tvHumidity, tvHumidityValue, tvUltravioletLight, tvUltravioletLightValue))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvArea, tvTemperature,
            tvWeather, tvWindSpeed, tvWindSpeedValue,
            tvHumidity, tvHumidityValue, tvUltravioletLight, tvUltravioletLightValue))
    }

    override fun setFont(family: String?) {
        super.setFont(family)
    }

    override fun setTextColor(color: String?) {
        super.setTextColor(color)
        // adapter is lateinit, so this throws if it runs before inflateAndBindViews.
        adapter.setTextColor(parseTextColor(color))
    }

    /**
     * Declared inner so it can use the enclosing view's context and getColor.
     */
    inner class ForecastAdapter: BaseAdapter() {

        var forecasts: MutableList<WeatherInfoVO> = mutableListOf()
        private var query: String? = null
        /**
         * Starts white so rows match the default header color before any setTextColor call.
         */
        private var textColor: Int = getColor(R.color.white)

        override fun getItem(position: Int): WeatherInfoVO = forecasts[position]

        fun setQuery(query: String?) {
            if(this.query == query) {
                return
            }
            this.query = query
            notifyDataSetChanged()
        }

        /**
         * Redraws rows only when the color really changes.
         */
        fun setTextColor(color: Int) {
            if(color == textColor) {
                return
            }
            textColor = color
            notifyDataSetChanged()
        }

        override fun getCount() = forecasts.size

        /**
         * Ids are positions, so they are not stable if forecasts is replaced or reordered.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Uses the view-holder pattern: a fresh row stores its holder in tag, and a recycled row
         * reads it back. Any convertView must carry a MyViewHolder tag.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val (view, holder) = if(convertView == null) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_weather2_medium, null)
                val holder = MyViewHolder(view)
                view.tag = holder
                view to holder
            } else {
                convertView to (convertView.tag as MyViewHolder)
            }
            val vo = forecasts[position]
            holder.weekView.text = vo.week
            // Night temperature comes first, e.g. tempNight 18 and tempDay 27 give "18°/27°".
            holder.temperatureView.text = "${vo.tempNight}°/${vo.tempDay}°"
            // The icon follows the day condition. When no drawable matches, the icon is cleared.
            context.resources.getIdentifier("widget_weather${vo.conditionIdDay}",
                "drawable", context.packageName).takeIf { it != 0 }?.let {
                holder.iconView.setImageResource(it)
            } ?: holder.iconView.setImageDrawable(null)
            // Colors are reapplied on every bind because recycled rows may hold an earlier color.
            holder.weekView.setTextColor(textColor)
            holder.temperatureView.setTextColor(textColor)
            return view
        }
    }

    /**
     * Holds the three row views found once per inflated row. It is inner to the widget view, so
     * each holder also keeps a reference to it.
     */
    inner class MyViewHolder(view: View) {
        val iconView: ImageView = view.findViewById(R.id.iv_weather)
        val weekView: TextView = view.findViewById(R.id.tv_week)
        val temperatureView: TextView = view.findViewById(R.id.tv_temperature)
    }

}
