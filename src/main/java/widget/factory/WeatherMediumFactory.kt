package widget.factory

import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository
import com.fq.widget.vo.WeatherInfoVO
import base.AppContext

class WeatherMediumFactory(intent: Intent) : WidgetListFactory<WeatherInfoVO>(intent) {

    override val layoutId: Int
        get() = R.layout.item_weather

    override fun loadItems() {
        items = WeatherRepository.getInstance().getWeather().getWeatherMediumList()
    }

    override fun bindItem(item: WeatherInfoVO, rv: RemoteViews) {
        val context = AppContext.getContext()
        rv.setTextViewText(R.id.tv_week, item.week)
        // The max field shows tempDay and the min field shows tempNight.
        rv.setTextViewText(R.id.tv_max, "${item.tempDay}°")
        rv.setTextViewText(R.id.tv_min, "${item.tempNight}°")

        // conditionIdDay 3 looks up widget_weather3. A result of 0 means no such drawable, and the
        // image is then cleared, so a reused row does not keep an earlier icon.
        val resId = context.resources.getIdentifier(
            "widget_weather${item.conditionIdDay}", "drawable", context.packageName
        )
        rv.setImageViewResource(R.id.iv_weather, resId)

        if (textColor != Color.TRANSPARENT) {
            rv.setTextColor(R.id.tv_week, textColor)
            rv.setTextColor(R.id.tv_max, textColor)
            rv.setTextColor(R.id.tv_min, textColor)
        }
    }
}
