/*
 * Keeps the latest WidgetVO for each home-screen widget instance and sends it to the renderer that
 * matches its integer widgetId. updateWidget first records the VO in a shared map keyed by
 * appWidgetId, then builds a fresh renderer and calls refresh. Weather-dependent kinds are held
 * back through observeWeatherOnce until the weather LiveData emits. removeWidget drops the map
 * entry and asks WidgetPreview to draw a preview for that id. The currentVO slot is only
 * stored and returned and has no link to the map; all of this state lives in one process-wide
 * object.
 */
package app.util.settings

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.fq.widget.repo.WeatherRepository
import app.weatherwidget.Weather3MediumWidget
import app.widget.CountdownDay3SmallRemoteView
import app.widget.CountdownDayMediumRemoteView
import app.widget.CountdownDinnerSmallRemoteView
import app.widget.CountdownOffWorkSmallRemoteView
import app.widget.ToDoList2MediumRemoteView
import app.widget.ToDoList2SmallRemoteView
import app.widget.ToDoList3SmallRemoteView
import app.widget.ToDoListSmallRemoteView
import app.widget.Weather2MediumRemoteView
import app.widget.Weather2SmallRemoteView
import app.widget.WeatherSmallRemoteView
import app.widget.WidgetPreview
import app.widget2.WeekProgressWidget
import app.widget2.AlipayScanWidget
import app.widget2.BatteryWidget
import app.widget2.CalendarMediumWidget
import app.widget2.CalendarThreeSmallWidget
import app.widget2.ComeOnDuckWidget
import app.widget2.CountdownDayMediumWidget
import app.widget2.CountdownDaySmallWidget
import app.widget2.DialClockWidget
import app.widget2.DigitalClock2MediumWidget
import app.widget2.DigitalClock2SmallWidget
import app.widget2.DigitalClock4MediumWidget
import app.widget2.DigitalClockWidget
import app.widget2.HolidayCountdownWidget
import app.widget2.LunarSmallCalendarWidget
import app.widget2.MediumCalendarWidget
import app.widget2.MediumRemainTimeWidget
import app.widget2.MoodDateWidget
import app.widget2.PhotoWallMediumWidget
import app.widget2.PhotoWallRotationSmallWidget
import app.widget2.PhotoWallSmallWidget
import app.widget2.PictureMediumWidget
import app.widget2.PictureSmallWidget
import app.widget2.QuickStartMediumWidget
import app.widget2.QuickStartWidget
import app.widget2.RemainTimeSmallWidget
import app.widget2.SmallCalendarWidget
import app.widget2.StatusPanelWidget
import app.widget2.StudentCalendarWidget
import app.widget2.WechatScanWidget
import app.widget2.WeatherMediumWidget
import app.widget2.WeatherSmallWidget
import app.widget2.YearProgressWidget
import com.fq.widget.vo.WidgetVO
import com.fq.widget.vo.WidgetWeatherVO

object WidgetUpdater {
    /**
     * Only setCurrentVO writes this and only getCurrentVO reads it; updateWidget and removeWidget
     * never touch it.
     */
    private var currentVO: WidgetVO? = null

    /**
     * Holds the last VO passed to updateWidget for each appWidgetId until removeWidget drops that
     * entry.
     */
    private val widgetVOMap: MutableMap<String, WidgetVO> = mutableMapOf()

    /**
     * 更新小组件
     */
    fun updateWidget(context: Context, widgetVO: WidgetVO) {
        // A null or empty appWidgetId is skipped entirely: nothing is stored and nothing is
        // refreshed, so the !! on the next line cannot throw.
        if (widgetVO.appWidgetId.isNullOrEmpty()) {
            return
        }
        // A repeat call for the same appWidgetId overwrites the earlier VO, so the map holds the
        // newest one. The entry is written even when widgetId matches no branch below.
        widgetVOMap[widgetVO.appWidgetId!!] = widgetVO

        // Each branch builds a new renderer instance on every call. A widgetId with no branch,
        // such as 2009 or 3010, is stored in the map but draws nothing. Some ids share a renderer:
        // 2025 and 2026 both use PictureSmallWidget, and 2004 and 2028 both use
        // WeatherSmallWidget.
        when (widgetVO.widgetId) {
            1 -> BatteryWidget().refresh(context, widgetVO)
            // Weather kinds do not refresh during this call; the refresh runs later on the main
            // thread, once the weather LiveData delivers a value.
            2 -> observeWeatherOnce{
                WeatherSmallRemoteView().updateWidget(context, widgetVO)
            }
            1001 -> {
                WeekProgressWidget().refresh(context, widgetVO)
            }
            2001 -> {
                DialClockWidget().refresh(context, widgetVO)
            }
            2002 -> {
                DigitalClockWidget().refresh(context, widgetVO)
            }
            2003 -> {
                LunarSmallCalendarWidget().refresh(context, widgetVO)
            }
            2004 -> observeWeatherOnce {
                WeatherSmallWidget().refresh(context, widgetVO)
            }
            2005 -> {
                ToDoListSmallRemoteView().updateWidget(context, widgetVO)
            }
            2006 -> {
                WechatScanWidget().refresh(context, widgetVO)
            }
            2007 -> {
                AlipayScanWidget().refresh(context, widgetVO)
            }
            2008 -> {
                SmallCalendarWidget().refresh(context, widgetVO)
            }
            2010 -> {
                StatusPanelWidget().refresh(context, widgetVO)
            }
            2011 -> {
                CountdownOffWorkSmallRemoteView().updateWidget(context, widgetVO)
            }
            2012 -> {
                CountdownDinnerSmallRemoteView().updateWidget(context, widgetVO)
            }
            2013 -> {
                DigitalClock2SmallWidget().refresh(context, widgetVO)
            }
            2014 -> {
                HolidayCountdownWidget().refresh(context, widgetVO)
            }
            2015 -> {
                ToDoList2SmallRemoteView().updateWidget(context, widgetVO)
            }
            2016 -> observeWeatherOnce {
                Weather2SmallRemoteView().updateWidget(context, widgetVO)
            }
            2017 -> {
                CountdownDay3SmallRemoteView().updateWidget(context, widgetVO)
            }
            2018 -> {
                CountdownDaySmallWidget().refresh(context, widgetVO)
            }
            2019 -> {
                RemainTimeSmallWidget().refresh(context, widgetVO)
            }
            2020 -> {
                PhotoWallSmallWidget().refresh(context, widgetVO)
            }
            2021 -> {
                PhotoWallRotationSmallWidget().refresh(context, widgetVO)
            }
            2023 -> {
                YearProgressWidget().refresh(context, widgetVO)
            }
            2024 -> {
                CalendarThreeSmallWidget().refresh(context, widgetVO)
            }
            2025 -> {
                PictureSmallWidget().refresh(context, widgetVO)
            }
            2026 -> {
                PictureSmallWidget().refresh(context, widgetVO)
            }
            2027 -> {
                ToDoList3SmallRemoteView().updateWidget(context, widgetVO)
            }
            2028 -> observeWeatherOnce {
                WeatherSmallWidget().refresh(context, widgetVO)
            }
            3001 -> {
                MediumCalendarWidget().refresh(context, widgetVO)
            }
            3002 -> {
                StudentCalendarWidget().refresh(context, widgetVO)
            }
            3003 -> observeWeatherOnce {
                WeatherMediumWidget().refresh(context, widgetVO)
            }
            3004 -> {
                CountdownDayMediumRemoteView().updateWidget(context, widgetVO)
            }
            3005 -> {
                ComeOnDuckWidget().refresh(context, widgetVO)
            }
            3006 -> {
                QuickStartWidget().refresh(context, widgetVO)
            }
            3007 -> {
                QuickStartMediumWidget().refresh(context, widgetVO)
            }
            3008 -> {
                CalendarMediumWidget().refresh(context, widgetVO)
            }
            3011 -> {
                CountdownOffWorkSmallRemoteView().updateWidget(context, widgetVO)
            }
            3012 -> {
                CountdownDinnerSmallRemoteView().updateWidget(context, widgetVO)
            }
            3013 -> {
                DigitalClock2MediumWidget().refresh(context, widgetVO)
            }
            3014 -> {
                ToDoList2MediumRemoteView().updateWidget(context, widgetVO)
            }
            3015 -> observeWeatherOnce {
                Weather2MediumRemoteView().updateWidget(context, widgetVO)
            }
            3017 -> {
                CountdownDayMediumWidget().refresh(context, widgetVO)
            }
            3018 -> {
                MediumRemainTimeWidget().refresh(context, widgetVO)
            }
            3019 -> {
                MoodDateWidget().refresh(context, widgetVO)
            }
            3020 -> {
                PhotoWallMediumWidget().refresh(context, widgetVO)
            }
            3021 -> observeWeatherOnce {
                Weather3MediumWidget().refresh(context, widgetVO)
            }
            3022 -> observeWeatherOnce {
                DigitalClock4MediumWidget().refresh(context, widgetVO)
            }
            3023 -> {
                PictureMediumWidget().refresh(context, widgetVO)
            }
        }
    }

    /**
     * 等待下一次天气数据后执行 [block]，随后移除观察者
     */
    fun observeWeatherOnce(
        block: () -> Unit
    ) {
        // Each call fetches the LiveData again and adds its own observer, so several pending calls
        // each run their own block once.
        val liveData = WeatherRepository.getInstance().update()

        // lateinit lets the observer lambda refer to itself, so it can unregister after its first
        // delivery.
        lateinit var observer: Observer<WidgetWeatherVO>

        // The delivered value is not passed on, because block takes no arguments.
        observer = Observer { vo ->
            block()

            // Removing the observer inside the callback limits block to one run per call. Without
            // it, block would run again on every later weather update for as long as the process
            // lives.
            liveData.removeObserver(observer)
        }

        // ⚠️ 必须切主线程
        Handler(Looper.getMainLooper()).post {
            // Callers may invoke this from any thread, because registration is posted to the main
            // Looper. If the LiveData already holds a value, observeForever delivers it as soon as
            // the observer is added, so block can run right after registration rather than waiting
            // for a new update.
            liveData.observeForever(observer)
        }
    }

    fun getCurrentVO(): WidgetVO? {
        return currentVO
    }

    fun setCurrentVO(widgetVO: WidgetVO?) {
        currentVO = widgetVO
    }

    /**
     * Returns the live map, not a copy, so a caller's edits change what updateWidget and
     * removeWidget see.
     */
    fun getWidgetVOMap(): MutableMap<String, WidgetVO> {
        return widgetVOMap
    }

    /**
     * 移除小组件
     */
    fun removeWidget(context: Context, widgetVO: WidgetVO) {
        // Same guard as updateWidget: a null or empty appWidgetId leaves the map untouched and
        // draws no preview.
        if (widgetVO.appWidgetId.isNullOrEmpty()) {
            return
        }
        // The entry is removed before the preview is built, so it is gone even if buildPreview
        // fails.
        widgetVOMap.remove(widgetVO.appWidgetId)
        // appWidgetId is parsed with toInt, so it must be a decimal integer string: "42" becomes
        // 42, while a non-numeric id throws NumberFormatException after the map entry has already
        // been removed.
        WidgetPreview().createPreview(
            context,
            widgetVO.appWidgetId!!.toInt(),
            widgetVO.size
        )
    }
}
