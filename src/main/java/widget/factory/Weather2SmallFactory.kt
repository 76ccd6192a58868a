package widget.factory

import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository
import com.fq.widget.vo.WeatherInfoVO
import base.AppContext

//天气列表2（糖果款）小
class Weather2SmallFactory(intent: Intent) : WidgetListFactory<WeatherInfoVO>(intent) {

    override val layoutId: Int
        get() = R.layout.item_weather2_small

    override fun loadItems(){
        items = WeatherRepository.getInstance().getWeather().getWeather2SmallList()
    }

    override fun bindItem(item: WeatherInfoVO, rv: RemoteViews) {

        val context = AppContext.getContext()
        rv.setTextViewText(R.id.tv_day, item.week)
        // Night temperature first, e.g. "12°/25°".
        rv.setTextViewText(R.id.tv_temperature, "${item.tempNight}°/${item.tempDay}°")

        // conditionIdDay 3 looks up widget_weather3. A result of 0 means no such drawable, and the
        // image is then cleared, so a reused row does not keep an earlier icon.
        val resId = context.resources.getIdentifier(
            "widget_weather${item.conditionIdDay}", "drawable", context.packageName
        )
        rv.setImageViewResource(R.id.iv_weather, resId)

        if(textColor != Color.TRANSPARENT){
            rv.setTextColor(R.id.tv_day, textColor)
            rv.setTextColor(R.id.tv_temperature, textColor)
        }
    }
}
