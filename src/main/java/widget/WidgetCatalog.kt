/*
 * Defines a fixed catalogue of widget descriptions, each a WidgetVO keyed by its numeric widgetId,
 * and a lookup over them by id. Each entry pairs a size string, a type code and a background that
 * is either a hex colour or a drawable name, depending on bgType. Some entries also carry text:
 * for the to-do entries and some countdown entries, that text is JSON built by the plan and time
 * helpers further down. widgetsById gathers the entries for getWidgetMap and getWidget.
 * getRemainTimes stands apart: it reads the current date on each call and returns day, week, month
 * and year progress as whole percentages left.
 */
package widget

import com.fq.common.util.JsonUtils
import com.fq.widget.vo.DinnerTimeVO
import com.fq.widget.vo.PlanVO
import com.fq.widget.vo.RemainTimeVO
import com.fq.widget.vo.TimeVO
import com.fq.widget.vo.WidgetVO
import com.fq.widget.vo.WorkTimeVO
import java.util.Calendar

/**
 * The widgets are built once, when the object is first accessed. Any value computed here is fixed
 * from that moment. endDate = System.currentTimeMillis() records the time of first access and is
 * not refreshed later. The JSON extras are serialised from the helper functions at the same point.
 */
object WidgetCatalog {
    /**
     * Entries follow one pattern: widgetId differs from entry to entry, size is a string such as
     * 2X2 or 4X2, and type is a string code that several differently named widgets share, for
     * example "4" for the countdown, countdown-day and remaining-time entries. In this catalogue
     * the 2X2 entries use ids from 2001 to 2028 and the 4X2 entries ids from 3001 to 3023.
     */
    val clockWidget2x2 = WidgetVO(
        widgetId = 2001,
        name = "时钟",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#000000",
        type = "3"
    )

    /**
     * Leaves out textColor, so this entry takes whatever default WidgetVO declares for it;
     * studentDayCalendar4x2 and the photo-wall entries do the same.
     */
    val clockSimple2x2 = WidgetVO(
        widgetId = 2002,
        name = "时钟",
        size = "2X2",
        bgType = "color",
        bg = "#000000",
        type = "3"
    )

    /**
     * With bgType image_drawable, bg holds a drawable name rather than a colour; every entry with
     * bgType color or transparent carries a hex string instead.
     */
    val calendarWidget2x2Image = WidgetVO(
        widgetId = 2003,
        name = "日历",
        size = "2X2",
        bgType = "image_drawable",
        bg = "bg_calendar_small",
        textColor = "#0E3E4B",
        type = "2"
    )

    val calendarWidget2x2Color = WidgetVO(
        widgetId = 2008,
        name = "日历",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#434343",
        type = "2"
    )

    val weatherWidget2x2 = WidgetVO(
        widgetId = 2004,
        name = "天气",
        size = "2X2",
        bgType = "image_drawable",
        bg = "bg_weather_small",
        textColor = "#FFFFFF",
        type = "1"
    )

    /**
     * getStudyPlansJson is a function, so calling it from this initialiser does not depend on
     * where it is declared; reading a val declared further down would instead see it still unset.
     */
    val todoListWidget2x2 = WidgetVO(
        widgetId = 2005,
        name = "to do list",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#000000",
        type = "5",
        text = getStudyPlansJson()
    )

    val calendarWidget4x2Image = WidgetVO(
        widgetId = 3001,
        name = "日历",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_calendar_medium",
        textColor = "#000000",
        type = "2"
    )

    val calendarWidget4x2Color = WidgetVO(
        widgetId = 3008,
        name = "日历",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#434343",
        type = "2"
    )

    val studentDayCalendar4x2 = WidgetVO(
        widgetId = 3002,
        name = "学生党日历",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        type = "2"
    )

    val weatherWidget4x2 = WidgetVO(
        widgetId = 3003,
        name = "天气",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_weather_medium",
        textColor = "#FFFFFF",
        type = "1"
    )

    /**
     * For this widget type, text is the label shown to the user. endDate defaults to the
     * moment the catalog is initialised.
     */
    val countdownDay4x2 = WidgetVO(
        widgetId = 3004,
        name = "倒数日",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_countdwon_day_medium",
        textColor = "#FFFFFF",
        type = "4",
        text = "距离恋爱纪念日",
        endDate = System.currentTimeMillis()
    )

    /**
     * xOffset is passed as a fraction, 0.348, rather than as a percentage.
     */
    val comeOnDuck4x2 = WidgetVO(
        widgetId = 3005,
        name = "加油鸭",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_come_on_duck_medium",
        textColor = "#FFFFFF",
        type = "6",
        xOffset = 0.348f,
        text = "在我有生之日，做一个真诚的人，不放弃对生活的热爱和执着，在有限的时空里，过无限广大的日子。"
    )

    /**
     * The four quick-launch entries share type 7 and differ only in size and background colour.
     */
    val quickLaunch2x2Green = WidgetVO(
        widgetId = 2006,
        name = "快捷启动",
        size = "2X2",
        bgType = "color",
        bg = "#0AC262",
        textColor = "#FFFFFF",
        type = "7"
    )

    val quickLaunch2x2Blue = WidgetVO(
        widgetId = 2007,
        name = "快捷启动",
        size = "2X2",
        bgType = "color",
        bg = "#1676FE",
        textColor = "#FFFFFF",
        type = "7"
    )

    val quickLaunch4x2Green = WidgetVO(
        widgetId = 3006,
        name = "快捷启动",
        size = "4X2",
        bgType = "color",
        bg = "#74D2A0",
        textColor = "#FFFFFF",
        type = "7"
    )

    val quickLaunch4x2Blue = WidgetVO(
        widgetId = 3007,
        name = "快捷启动",
        size = "4X2",
        bgType = "color",
        bg = "#5DA0FF",
        textColor = "#FFFFFF",
        type = "7"
    )

    val dashboard4x2 = WidgetVO(
        widgetId = 3009,
        name = "仪表盘",
        size = "4X2",
        bgType = "color",
        bg = "#181818",
        textColor = "#FFFFFF",
        type = "8"
    )

    val xPanel2x2 = WidgetVO(
        widgetId = 2010,
        name = "X-面板",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#333333",
        type = "9"
    )

    val xPanel4x2 = WidgetVO(
        widgetId = 3010,
        name = "X-面板",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#333333",
        type = "9"
    )

    /**
     * text is the JSON of getWorkTime, a start at 9:00 and an end at 17:00. countdown2x2 and
     * countdown4x2 each serialise their own copy, so the two strings match in content but are
     * separate values.
     */
    val countdown2x2 = WidgetVO(
        widgetId = 2011,
        name = "倒计时",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#000000",
        type = "4",
        text = JsonUtils.objectToJson(getWorkTime())
    )

    val countdown4x2 = WidgetVO(
        widgetId = 3011,
        name = "倒计时",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#000000",
        type = "4",
        text = JsonUtils.objectToJson(getWorkTime())
    )

    /**
     * Laid out like countdown2x2, but text carries getDinnerTime's three meal times, 9:00, 12:00
     * and 18:00, instead of the work-time pair.
     */
    val countdown2x2Alt = WidgetVO(
        widgetId = 2012,
        name = "倒计时",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#000000",
        type = "4",
        text = JsonUtils.objectToJson(getDinnerTime())
    )

    val countdown4x2Alt = WidgetVO(
        widgetId = 3012,
        name = "倒计时",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#000000",
        type = "4",
        text = JsonUtils.objectToJson(getDinnerTime())
    )

    /**
     * Both sizes of this digital clock share bg and textColor; the later digital-clock entries
     * 3022 and 3021 switch to drawable backgrounds.
     */
    val digitalClock2x2 = WidgetVO(
        widgetId = 2013,
        name = "数字时钟",
        size = "2X2",
        bgType = "color",
        bg = "#F9F5E9",
        textColor = "#837D6B",
        type = "3"
    )

    val digitalClock4x2 = WidgetVO(
        widgetId = 3013,
        name = "数字时钟",
        size = "4X2",
        bgType = "color",
        bg = "#F9F5E9",
        textColor = "#837D6B",
        type = "3"
    )

    /**
     * Unlike the other countdown-day entries, this one sets neither text nor endDate, so both come
     * from WidgetVO defaults.
     */
    val countdownDay2x2 = WidgetVO(
        widgetId = 2014,
        name = "倒数日",
        size = "2X2",
        bgType = "color",
        bg = "#ECEFF1",
        textColor = "#FFFFFF",
        type = "4"
    )

    val todoList2x2Beige = WidgetVO(
        widgetId = 2015,
        name = "to do list",
        size = "2X2",
        bgType = "color",
        bg = "#EEEEE5",
        textColor = "#777764",
        type = "5",
        text = getRoutinePlansJson()
    )

    val todoList4x2Beige = WidgetVO(
        widgetId = 3014,
        name = "to do list",
        size = "4X2",
        bgType = "color",
        bg = "#EEEEE5",
        textColor = "#777764",
        type = "5",
        text = getRoutinePlansJson()
    )

    val weather2x2Alt = WidgetVO(
        widgetId = 2016,
        name = "天气",
        size = "2X2",
        bgType = "image_drawable",
        bg = "bg_weather_2",
        textColor = "#FFFFFF",
        type = "1"
    )

    val weather4x2Alt = WidgetVO(
        widgetId = 3015,
        name = "天气",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_weather_2",
        textColor = "#FFFFFF",
        type = "1"
    )

    val countdownDay2x2Second = WidgetVO(
        widgetId = 2018,
        name = "倒数日2",
        size = "2X2",
        bgType = "color",
        bg = "#65A3FF",
        textColor = "#333333",
        type = "4",
        text = "距离除夕",
        endDate = System.currentTimeMillis()
    )

    /**
     * countdownDay3Small2x2 and countdownDay3Medium4x2 share name, text and type, but each reads
     * System.currentTimeMillis itself. Their endDate values can therefore differ by the time that
     * passes between the two initialisers.
     */
    val countdownDay3Small2x2 = WidgetVO(
        widgetId = 2017,
        name = "倒数日3",
        size = "2X2",
        bgType = "image_drawable",
        bg = "bg_countdown_day_3_small",
        textColor = "#FFFFFF",
        type = "4",
        text = "高考倒计时",
        endDate = System.currentTimeMillis()
    )

    val countdownDay3Medium4x2 = WidgetVO(
        widgetId = 3017,
        name = "倒数日3",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_countdown_day_3_medium",
        textColor = "#FFFFFF",
        type = "4",
        text = "高考倒计时",
        endDate = System.currentTimeMillis()
    )

    val remainTime2x2 = WidgetVO(
        widgetId = 2019,
        name = "剩余时间",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#333333",
        type = "4"
    )

    val remainTime4x2 = WidgetVO(
        widgetId = 3018,
        name = "剩余时间",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#333333",
        type = "4"
    )

    val mood4x2 = WidgetVO(
        widgetId = 3019,
        name = "心情",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        textColor = "#333333",
        type = "2"
    )

    /**
     * Named arguments make the different argument order here irrelevant. photoWall2x2 and
     * photoWall2x2Alt hold the same field values apart from widgetId, so ids 2020 and 2021 yield
     * distinct objects with equal content.
     */
    val photoWall2x2 = WidgetVO(
        widgetId = 2020,
        name = "照片墙",
        size = "2X2",
        type = "10",
        bg = "#FFFFFF",
        bgType = "color"
    )

    val photoWall2x2Alt = WidgetVO(
        widgetId = 2021,
        name = "照片墙",
        size = "2X2",
        type = "10",
        bg = "#FFFFFF",
        bgType = "color"
    )

    val photoWall4x2 = WidgetVO(
        widgetId = 3020,
        name = "照片墙",
        size = "4X2",
        type = "10",
        bg = "#FFFFFF",
        bgType = "color"
    )

    val photoWallLove1 = WidgetVO(
        widgetId = 2025,
        name = "照片墙",
        size = "2X2",
        type = "10",
        bg = "ic_widget_love_1",
        bgType = "image_drawable"
    )

    val photoWallLove2 = WidgetVO(
        widgetId = 2026,
        name = "照片墙",
        size = "2X2",
        type = "10",
        bg = "ic_widget_love_2",
        bgType = "image_drawable"
    )

    val photoWall4x2Picture = WidgetVO(
        widgetId = 3023,
        name = "照片墙",
        size = "4X2",
        type = "10",
        bg = "ic_picture_1_medium",
        bgType = "image_drawable"
    )

    /**
     * bg here has eight hex digits, against six in most colour entries, and weather2x2Light shares
     * the value. text serialises getReadingPlans, the only plan list with five items.
     */
    val todoList2x2Pink = WidgetVO(
        widgetId = 2027,
        name = "to do list",
        size = "2X2",
        bgType = "color",
        bg = "#1AF592BC",
        textColor = "#FFFFFF",
        type = "5",
        text = getReadingPlansJson()
    )

    val weather2x2Light = WidgetVO(
        widgetId = 2028,
        name = "天气",
        size = "2X2",
        bgType = "color",
        bg = "#1AF592BC",
        textColor = "#FFFFFF",
        type = "1"
    )

    val digitalClock4x2Alt = WidgetVO(
        widgetId = 3022,
        name = "数字时钟",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_digital_clock_4_medium",
        textColor = "#FFFFFF",
        type = "3"
    )

    /**
     * bgType transparent still carries a hex bg; all three transparent entries share it, together
     * with textColor #FF5694.
     */
    val remainTime2x1 = WidgetVO(
        widgetId = 1001,
        name = "剩余时间",
        size = "2X1",
        bgType = "transparent",
        bg = "#00FFFFFF",
        textColor = "#FF5694",
        type = "4"
    )

    /**
     * weather1x1 and battery1x1 use the single-digit ids 2 and 1, outside the ranges of the 2X2
     * and 4X2 entries.
     */
    val weather1x1 = WidgetVO(
        widgetId = 2,
        name = "天气",
        size = "1X1",
        bgType = "transparent",
        bg = "#00FFFFFF",
        textColor = "#FF5694",
        type = "1"
    )

    val battery1x1 = WidgetVO(
        widgetId = 1,
        name = "电量",
        size = "1X1",
        bgType = "transparent",
        bg = "#00FFFFFF",
        textColor = "#FF5694",
        type = "9"
    )

    val calendar2x2Three = WidgetVO(
        widgetId = 2024,
        name = "日历",
        size = "2X2",
        bgType = "image_drawable",
        bg = "bg_calendar_3_2x2",
        textColor = "#000000",
        type = "2"
    )

    val countdown2x2Two = WidgetVO(
        widgetId = 2023,
        name = "倒计时",
        size = "2X2",
        bgType = "image_drawable",
        bg = "bg_remain_time_2_2x2",
        textColor = "#000000",
        type = "4"
    )

    val digitalClock3x4 = WidgetVO(
        widgetId = 3021,
        name = "数字时钟",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_digital_clock_3_medium",
        textColor = "#000000",
        type = "3"
    )

    /**
     * Each key repeats the widgetId of the widget it maps to, and getWidget finds entries only
     * through this map, so a new WidgetVO needs a matching line here. mapOf keeps the listed order
     * when iterated, not numeric order. If a key were listed twice, the later pair would silently
     * replace the earlier one. The map must stay below all the entries it names, since a val
     * declared after it would still be null here.
     */
    val widgetsById: Map<Int, WidgetVO> = mapOf(
        2002 to clockSimple2x2,
        2001 to clockWidget2x2,
        2003 to calendarWidget2x2Image,
        2008 to calendarWidget2x2Color,
        2004 to weatherWidget2x2,
        2005 to todoListWidget2x2,
        3001 to calendarWidget4x2Image,
        3008 to calendarWidget4x2Color,
        3002 to studentDayCalendar4x2,
        3003 to weatherWidget4x2,
        3004 to countdownDay4x2,
        3005 to comeOnDuck4x2,
        2006 to quickLaunch2x2Green,
        2007 to quickLaunch2x2Blue,
        3006 to quickLaunch4x2Green,
        3007 to quickLaunch4x2Blue,
        2011 to countdown2x2,
        3011 to countdown4x2,
        2012 to countdown2x2Alt,
        3012 to countdown4x2Alt,
        2013 to digitalClock2x2,
        3013 to digitalClock4x2,
        2014 to countdownDay2x2,
        2015 to todoList2x2Beige,
        3014 to todoList4x2Beige,
        2016 to weather2x2Alt,
        3015 to weather4x2Alt,
        2018 to countdownDay2x2Second,
        2017 to countdownDay3Small2x2,
        3017 to countdownDay3Medium4x2,
        2019 to remainTime2x2,
        3018 to remainTime4x2,
        3019 to mood4x2,
        2020 to photoWall2x2,
        2021 to photoWall2x2Alt,
        3020 to photoWall4x2,
        2025 to photoWallLove1,
        2026 to photoWallLove2,
        3023 to photoWall4x2Picture,
        2027 to todoList2x2Pink,
        2028 to weather2x2Light,
        3022 to digitalClock4x2Alt,
        1001 to remainTime2x1,
        2 to weather1x1,
        1 to battery1x1,
        2024 to calendar2x2Three,
        2023 to countdown2x2Two,
        3021 to digitalClock3x4
    )

    /**
     * Hands out the same map instance on every call rather than a copy; its Map type exposes no
     * mutators.
     */
    fun getWidgetMap(): Map<Int, WidgetVO> = widgetsById

    /**
     * Returns null for any id that is not a key of widgetsById, so callers must handle that case.
     */
    fun getWidget(id: Int): WidgetVO? = widgetsById[id]

    /**
     * Builds a new DinnerTimeVO on each call, with one title shared by all three meals; the
     * countdown entries serialise the result once, during initialisation.
     */
    fun getDinnerTime(): DinnerTimeVO {
        return DinnerTimeVO(
            breakfast = TimeVO(hour = 9, minute = 0, title = "干饭倒计时"),
            lunch = TimeVO(hour = 12, minute = 0, title = "干饭倒计时"),
            dinner = TimeVO(hour = 18, minute = 0, title = "干饭倒计时")
        )
    }

    fun getStudyPlans(): List<PlanVO> {
        return listOf(
            PlanVO(name = "好好学习"),
            PlanVO(name = "早睡早起"),
            PlanVO(name = "保持喝水"),
            PlanVO(name = "期待惊喜")
        )
    }

    fun getStudyPlansJson(): String {
        return JsonUtils.objectToJson(getStudyPlans())
    }

    /**
     * The beige to-do entries, ids 2015 and 3014, both receive these four plans as JSON.
     */
    fun getRoutinePlans(): List<PlanVO> {
        return listOf(
            PlanVO(name = "早睡早起"),
            PlanVO(name = "读书半小时"),
            PlanVO(name = "运动1小时"),
            PlanVO(name = "熟记50个单词")
        )
    }

    /**
     * Runs twice during initialisation, once per beige to-do entry, and each call produces its own
     * string.
     */
    fun getRoutinePlansJson(): String {
        return JsonUtils.objectToJson(getRoutinePlans())
    }

    fun getReadingPlans(): List<PlanVO> {
        return listOf(
            PlanVO(name = "早睡早起"),
            PlanVO(name = "读书半小时"),
            PlanVO(name = "背单词"),
            PlanVO(name = "跑步1小时"),
            PlanVO(name = "存钱")
        )
    }

    fun getReadingPlansJson(): String {
        return JsonUtils.objectToJson(getReadingPlans())
    }

    /**
     * Start and end are whole hours on a 24-hour clock, 9:00 and 17:00, each with its own title;
     * the two work countdown entries serialise this during initialisation.
     */
    fun getWorkTime(): WorkTimeVO {
        return WorkTimeVO(
            start = TimeVO(hour = 9, minute = 0, title = "上班倒计时"),
            end = TimeVO(hour = 17, minute = 0, title = "下班倒计时")
        )
    }

    /**
     * Unlike the catalogue entries, this reads the clock at call time. It returns four percentages
     * in fixed order: day, week, month and year. Each is the share of that span still left,
     * counting today's remaining fraction, and toInt truncates it rather than rounding.
     * Calendar.getInstance uses the default time zone and locale.
     */
    fun getRemainTimes(): List<RemainTimeVO> {
        val calendarNow = Calendar.getInstance()
        // DAY_OF_YEAR and DAY_OF_MONTH count from 1, and getActualMaximum gives the length of the
        // current year (365 or 366) and month (28 to 31), so leap years and short months are
        // covered.
        val dayOfYear = calendarNow.get(Calendar.DAY_OF_YEAR)
        val maxDayOfYear = calendarNow.getActualMaximum(Calendar.DAY_OF_YEAR)
        val dayOfMonth = calendarNow.get(Calendar.DAY_OF_MONTH)
        val maxDayOfMonth = calendarNow.getActualMaximum(Calendar.DAY_OF_MONTH)
        // days since Monday: Monday = 0 ... Sunday = 6
        val dayOfWeek = (calendarNow.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // Minutes since midnight, from 0 to 1439, with seconds dropped. At 18:00 this is 1080,
        // which makes dayLeft (1440 - 1080) / 1440 = 0.25.
        val nowTime = calendarNow.get(Calendar.HOUR_OF_DAY) * 60 + calendarNow.get(Calendar.MINUTE)
        val oneDayTime = 24 * 60
        // share of today that is still left
        val dayLeft = (oneDayTime - nowTime).toFloat() / oneDayTime

        val list = arrayListOf<RemainTimeVO>()

        // Share of today left: at 18:00, 0.25 gives 25, and at 00:00 dayLeft is 1, giving 100.
        list.add(
            RemainTimeVO(
                (dayLeft * 100).toInt()
            )
        )

        // Whole days left in the week after today, plus today's remaining fraction, over seven. On
        // Wednesday dayOfWeek is 2, so at 18:00 this is (4 / 7 + 0.25 / 7) * 100 ≈ 60.7, truncated
        // to 60. Late on Sunday it falls to 0.
        list.add(
            RemainTimeVO(
                (((6 - dayOfWeek) / 7f + 1f / 7 * dayLeft) * 100).toInt()
            )
        )
        // Same method over the month: on day 10 of a 30-day month at 18:00, (20 / 30 + 0.25 / 30)
        // * 100 is about 67.5, which toInt truncates to 67.
        list.add(
            RemainTimeVO(
                (((maxDayOfMonth - dayOfMonth) / maxDayOfMonth.toFloat() +
                        1f / maxDayOfMonth * dayLeft) * 100).toInt()
            )
        )

        // Over the year: on day 100 of a 365-day year at 18:00, (265 / 365 + 0.25 / 365) * 100 ≈
        // 72.7, giving 72.
        list.add(
            RemainTimeVO(
                (((maxDayOfYear - dayOfYear) / maxDayOfYear.toFloat() +
                        1f / maxDayOfYear * dayLeft) * 100).toInt()
            )
        )

        // The list carries no labels, so the order of the four add calls is the only thing that
        // tells the values apart.
        return list
    }
}
