package app.data.remain

import com.fq.common.util.JsonUtils
import com.fq.widget.vo.DinnerTimeVO
import com.fq.widget.vo.PlanVO
import com.fq.widget.vo.RemainTimeVO
import com.fq.widget.vo.TimeVO
import com.fq.widget.vo.WidgetVO
import com.fq.widget.vo.WorkTimeVO
import java.util.Calendar

object WidgetDefaults {

    @JvmField
    val clock2x2 = WidgetVO(
        id = 2001,
        widget = "3",
        name = "时钟",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#000000"
    )

    @JvmField
    val clock2x2Black = WidgetVO(
        id = 2002,
        widget = "3",
        name = "时钟",
        size = "2X2",
        bgType = "color",
        bg = "#000000"
    )

    @JvmField
    val calendar2x2 = WidgetVO(
        id = 2003,
        widget = "2",
        name = "日历",
        size = "2X2",
        bgType = "image_drawable",
        bg = "bg_calendar_small",
        bg2 = "#0E3E4B"
    )

    @JvmField
    val calendar2x2Alt = WidgetVO(
        id = 2024,
        widget = "2",
        name = "日历",
        size = "2X2",
        bgType = "image_drawable",
        bg = "bg_calendar_3_2x2",
        bg2 = "#000000"
    )

    @JvmField
    val calendar2x2Dark = WidgetVO(
        id = 2008,
        widget = "2",
        name = "日历",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#434343"
    )

    @JvmField
    val todoList2x2 = WidgetVO(
        id = 2005,
        widget = "5",
        name = "to do list",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#000000",
        json = DEFAULT_TO_DO_LIST4
    )

    @JvmField
    val calendar4x2 = WidgetVO(
        id = 3001,
        widget = "2",
        name = "日历",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_calendar_medium",
        bg2 = "#000000"
    )

    @JvmField
    val calendar4x2Dark = WidgetVO(
        id = 3008,
        widget = "2",
        name = "日历",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#434343"
    )

    @JvmField
    val studentCalendar4x2 = WidgetVO(
        id = 3002,
        widget = "2",
        name = "学生党日历",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF"
    )

    @JvmField
    val weather2x2 = WidgetVO(
        id = 2004,
        widget = "1",
        name = "天气",
        size = "2X2",
        bgType = "image_drawable",
        bg = "bg_weather_small",
        bg2 = "#FFFFFF"
    )

    @JvmField
    val weather2x2Alt = WidgetVO(
        id = 2016,
        widget = "1",
        name = "天气",
        size = "2X2",
        bgType = "image_drawable",
        bg = "bg_weather_2",
        bg2 = "#FFFFFF"
    )

    @JvmField
    val weather2x2Translucent = WidgetVO(
        id = 2028,
        widget = "1",
        name = "天气",
        size = "2X2",
        bgType = "color",
        bg = "#1AF592BC",
        bg2 = "#FFFFFF"
    )

    @JvmField
    val weather1x1 = WidgetVO(
        id = 2,
        widget = "1",
        name = "天气",
        size = "1X1",
        bgType = "transparent",
        bg = "#00FFFFFF",
        bg2 = "#FF5694"
    )

    @JvmField
    val weather4x2 = WidgetVO(
        id = 3003,
        widget = "1",
        name = "天气",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_weather_medium",
        bg2 = "#FFFFFF"
    )

    @JvmField
    val weather4x2Alt = WidgetVO(
        id = 3015,
        widget = "1",
        name = "天气",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_weather_2",
        bg2 = "#FFFFFF"
    )

    @JvmField
    val battery1x1 = WidgetVO(
        id = 1,
        widget = "9",
        name = "电量",
        size = "1X1",
        bgType = "transparent",
        bg = "#00FFFFFF",
        bg2 = "#FF5694"
    )

    @JvmField
    val countdownDay2x2 = WidgetVO(
        id = 2014,
        widget = "4",
        name = "倒数日",
        size = "2X2",
        bgType = "color",
        bg = "#ECEFF1",
        bg2 = "#FFFFFF"
    )

    @JvmField
    val countdownDay2x2Second = WidgetVO(
        id = 2018,
        widget = "4",
        name = "倒数日2",
        size = "2X2",
        bgType = "color",
        bg = "#65A3FF",
        bg2 = "#333333",
        json = "距离除夕",
        target = System.currentTimeMillis()
    )

    @JvmField
    val countdownDay4x2 = WidgetVO(
        id = 3004,
        widget = "4",
        name = "倒数日",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_countdwon_day_medium",
        bg2 = "#FFFFFF",
        json = "距离恋爱纪念日",
        target = System.currentTimeMillis()
    )

    @JvmField
    val countdownDay3x4x2 = WidgetVO(
        id = 3017,
        widget = "4",
        name = "倒数日3",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_countdown_day_3_medium",
        bg2 = "#FFFFFF",
        json = "高考倒计时",
        target = System.currentTimeMillis()
    )

    @JvmField
    val countdownDay3x2 = WidgetVO(
        id = 2017,
        widget = "4",
        name = "倒数日3",
        size = "2X2",
        bgType = "image_drawable",
        bg = "bg_countdown_day_3_small",
        bg2 = "#FFFFFF",
        json = "高考倒计时",
        target = System.currentTimeMillis()
    )


    @JvmField
    val countdown2x2 = WidgetVO(
        id = 2011,
        widget = "4",
        name = "倒计时",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#000000",
        json = JsonUtils.objectToJson(getWorkTime())
    )

    @JvmField
    val countdown4x2 = WidgetVO(
        id = 3011,
        widget = "4",
        name = "倒计时",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#000000",
        json = JsonUtils.objectToJson(getWorkTime())
    )

    @JvmField
    val countdown2x2Alt = WidgetVO(
        id = 2012,
        widget = "4",
        name = "倒计时",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#000000",
        json = JsonUtils.objectToJson(getDinnerTime())
    )

    @JvmField
    val countdown2x2Alt2 = WidgetVO(
        id = 2023,
        widget = "4",
        name = "倒计时",
        size = "2X2",
        bgType = "image_drawable",
        bg = "bg_remain_time_2_2x2",
        bg2 = "#000000"
    )

    @JvmField
    val countdown4x2Alt = WidgetVO(
        id = 3012,
        widget = "4",
        name = "倒计时",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#000000",
        json = JsonUtils.objectToJson(getDinnerTime())
    )

    @JvmField
    val comeOnDuck4x2 = WidgetVO(
        id = 3005,
        widget = "6",
        name = "加油鸭",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_come_on_duck_medium",
        bg2 = "#FFFFFF",
        json = "在我有生之日，做一个真诚的人，不放弃对生活的热爱和执着，在有限的时空里，过无限广大的日子。",
        xRatio = 0.348f
    )


    @JvmField
    val quickStart2x2Green = WidgetVO(
        id = 2006,
        widget = "7",
        name = "快捷启动",
        size = "2X2",
        bgType = "color",
        bg = "#0AC262",
        bg2 = "#FFFFFF"
    )

    @JvmField
    val quickStart2x2Blue = WidgetVO(
        id = 2007,
        widget = "7",
        name = "快捷启动",
        size = "2X2",
        bgType = "color",
        bg = "#1676FE",
        bg2 = "#FFFFFF"
    )

    @JvmField
    val quickStart4x2Green = WidgetVO(
        id = 3006,
        widget = "7",
        name = "快捷启动",
        size = "4X2",
        bgType = "color",
        bg = "#74D2A0",
        bg2 = "#FFFFFF"
    )

    @JvmField
    val quickStart4x2Blue = WidgetVO(
        id = 3007,
        widget = "7",
        name = "快捷启动",
        size = "4X2",
        bgType = "color",
        bg = "#5DA0FF",
        bg2 = "#FFFFFF"
    )

    @JvmField
    val gauge4x2 = WidgetVO(
        id = 3009,
        widget = "8",
        name = "仪表盘",
        size = "4X2",
        bgType = "color",
        bg = "#181818",
        bg2 = "#FFFFFF"
    )

    @JvmField
    val photoWall2x2 = WidgetVO(
        id = 2020,
        widget = "10",
        name = "照片墙",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF"
    )

    @JvmField
    val photoWall2x2Alt = WidgetVO(
        id = 2021,
        widget = "10",
        name = "照片墙",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF"
    )

    @JvmField
    val photoWall2x2Love = WidgetVO(
        id = 2025,
        widget = "10",
        name = "照片墙",
        size = "2X2",
        bgType = "image_drawable",
        bg = "ic_widget_love_1"
    )

    @JvmField
    val photoWall2x2Love2 = WidgetVO(
        id = 2026,
        widget = "10",
        name = "照片墙",
        size = "2X2",
        bgType = "image_drawable",
        bg = "ic_widget_love_2"
    )

    @JvmField
    val photoWall4x2 = WidgetVO(
        id = 3020,
        widget = "10",
        name = "照片墙",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF"
    )

    @JvmField
    val photoWallPicture4x2 = WidgetVO(
        id = 3023,
        widget = "10",
        name = "照片墙",
        size = "4X2",
        bgType = "image_drawable",
        bg = "ic_picture_1_medium"
    )

    @JvmField
    val digitalClock2x2 = WidgetVO(
        id = 2013,
        widget = "3",
        name = "数字时钟",
        size = "2X2",
        bgType = "color",
        bg = "#F9F5E9",
        bg2 = "#837D6B"
    )

    @JvmField
    val digitalClock4x2 = WidgetVO(
        id = 3013,
        widget = "3",
        name = "数字时钟",
        size = "4X2",
        bgType = "color",
        bg = "#F9F5E9",
        bg2 = "#837D6B"
    )

    @JvmField
    val digitalClock4x2Alt = WidgetVO(
        id = 3022,
        widget = "3",
        name = "数字时钟",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_digital_clock_4_medium",
        bg2 = "#FFFFFF"
    )

    @JvmField
    val digitalClock4x2Alt2 = WidgetVO(
        id = 3021,
        widget = "3",
        name = "数字时钟",
        size = "4X2",
        bgType = "image_drawable",
        bg = "bg_digital_clock_3_medium",
        bg2 = "#000000"
    )

    @JvmField
    val todoList2x2Alt = WidgetVO(
        id = 2015,
        widget = "5",
        name = "to do list",
        size = "2X2",
        bgType = "color",
        bg = "#EEEEE5",
        bg2 = "#777764",
        json = DEFAULT_TO_DO_LIST22
    )

    @JvmField
    val todoList2x2Transparent = WidgetVO(
        id = 2027,
        widget = "5",
        name = "to do list",
        size = "2X2",
        bgType = "color",
        bg = "#1AF592BC",
        bg2 = "#FFFFFF",
        json = DEFAULT_TO_DO_LIST32
    )

    @JvmField
    val todoList4x2Alt = WidgetVO(
        id = 3014,
        widget = "5",
        name = "to do list",
        size = "4X2",
        bgType = "color",
        bg = "#EEEEE5",
        bg2 = "#777764",
        json = DEFAULT_TO_DO_LIST22
    )

    @JvmField
    val countdown2x2ID = WidgetVO(
        id = 1001,
        widget = "4",
        name = "剩余时间",
        size = "2X1",
        bgType = "transparent",
        bg = "#00FFFFFF",
        bg2 = "#FF5694"
    )

    @JvmField
    val remainTime2x2 = WidgetVO(
        id = 2019,
        widget = "4",
        name = "剩余时间",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#333333"
    )

    @JvmField
    val remainTime4x2 = WidgetVO(
        id = 3018,
        widget = "4",
        name = "剩余时间",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#333333"
    )

    @JvmField
    val mood4x2 = WidgetVO(
        id = 3019,
        widget = "2",
        name = "心情",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#333333"
    )

    @JvmField
    val xPanel2x2 = WidgetVO(
        id = 2010,
        widget = "9",
        name = "X-面板",
        size = "2X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#333333"
    )

    @JvmField
    val xPanel4x2 = WidgetVO(
        id = 3010,
        widget = "9",
        name = "X-面板",
        size = "4X2",
        bgType = "color",
        bg = "#FFFFFF",
        bg2 = "#333333"
    )

    @JvmField
    val widgetMap: Map<Int, WidgetVO> = mapOf(
        2002 to clock2x2Black,
        2001 to clock2x2,
        2003 to calendar2x2,
        2008 to calendar2x2Dark,
        2004 to weather2x2,
        2005 to todoList2x2,
        3001 to calendar4x2,
        3008 to calendar4x2Dark,
        3002 to studentCalendar4x2,
        3003 to weather4x2,
        3004 to countdownDay4x2,
        3005 to comeOnDuck4x2,
        2006 to quickStart2x2Green,
        2007 to quickStart2x2Blue,
        3006 to quickStart4x2Green,
        3007 to quickStart4x2Blue,
        2011 to countdown2x2,
        3011 to countdown4x2,
        2012 to countdown2x2Alt,
        3012 to countdown4x2Alt,
        2013 to digitalClock2x2,
        3013 to digitalClock4x2,
        2014 to countdownDay2x2,
        2015 to todoList2x2Alt,
        3014 to todoList4x2Alt,
        2016 to weather2x2Alt,
        3015 to weather4x2Alt,
        2018 to countdownDay2x2Second,
        2017 to countdownDay3x2,
        3017 to countdownDay3x4x2,
        2019 to remainTime2x2,
        3018 to remainTime4x2,
        3019 to mood4x2,
        2020 to photoWall2x2,
        2021 to photoWall2x2Alt,
        3020 to photoWall4x2,
        2025 to photoWall2x2Love,
        2026 to photoWall2x2Love2,
        3023 to photoWallPicture4x2,
        2027 to todoList2x2Transparent,
        2028 to weather2x2Translucent,
        3022 to digitalClock4x2Alt,
        1001 to countdown2x2ID,
        2 to weather1x1,
        1 to battery1x1,
        2024 to calendar2x2Alt,
        2023 to countdown2x2Alt2,
        3021 to digitalClock4x2Alt2
    )

    fun getWidgetMap(): Map<Int, WidgetVO> = widgetMap

    fun getWidgetById(widgetId: Int): WidgetVO? = widgetMap[widgetId]


    fun getDefaultPlanList(): MutableList<PlanVO> {
        return mutableListOf(
            PlanVO("好好学习"),
            PlanVO("早睡早起"),
            PlanVO("保持喝水"),
            PlanVO("期待惊喜"),
        )
    }

    fun getDefaultPlanList2(): MutableList<PlanVO> {
        return mutableListOf(
            PlanVO("早睡早起"),
            PlanVO("读书半小时"),
            PlanVO("运动1小时"),
            PlanVO("熟记50个单词"),
        )
    }

    fun getDefaultPlanList3(): MutableList<PlanVO> {
        return mutableListOf(
            PlanVO("早睡早起"),
            PlanVO("读书半小时"),
            PlanVO("背单词"),
            PlanVO("跑步1小时"),
            PlanVO("存钱"),
        )
    }

    fun getDinnerTime(): DinnerTimeVO {
        return DinnerTimeVO(
            breakfast = TimeVO(9, 0, "干饭倒计时"),
            lunch = TimeVO(12, 0, "干饭倒计时"),
            dinner = TimeVO(18, 0, "干饭倒计时")
        )
    }

    fun getWorkTime(): WorkTimeVO {
        return WorkTimeVO(
            startTime = TimeVO(9, 0, "上班倒计时"),
            endTime = TimeVO(17, 0, "下班倒计时")
        )
    }

    fun getRemainTimes(): MutableList<RemainTimeVO> {
        val list = mutableListOf<RemainTimeVO>()
        // 获取当前时间
        val calendar = Calendar.getInstance()
        // 今年的第几天
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val yearDays = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)

        // 本月的第几天
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // 本周的第几天(DAY_OF_WEEK SUNDAY=1, MONDAY=2, ..., SATURDAY=7)，换算后周一为0、周日为6
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val weekDay = (dayOfWeek + 5) % 7


        // 本天剩余时间的比例
        val dayMinutes = 24 * 60
        val minute = (dayMinutes - (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE))) / dayMinutes.toFloat()


        // 本日进度
        val daySchedule = minute * 100
        // 本周的进度
        val weekSchedule = (6 - weekDay) / 7f + (1f / 7f) * minute
        // 本月进度
        val monthSchedule = (monthDays - dayOfMonth) / monthDays.toFloat() + (1f / monthDays) * minute
        // 本年进度
        val yearSchedule = (yearDays - dayOfYear) / yearDays.toFloat() + (1f / yearDays) * minute

        list.add(RemainTimeVO(daySchedule.toInt()))
        list.add(RemainTimeVO((weekSchedule * 100).toInt()))
        list.add(RemainTimeVO((monthSchedule * 100).toInt()))
        list.add(RemainTimeVO((yearSchedule * 100).toInt()))
        return list
    }
    private val DEFAULT_TO_DO_LIST22: String
        get() = JsonUtils.objectToJson(getDefaultPlanList2())

    private val DEFAULT_TO_DO_LIST32: String
        get() = JsonUtils.objectToJson(getDefaultPlanList3())

    private val DEFAULT_TO_DO_LIST4: String
        get() = JsonUtils.objectToJson(getDefaultPlanList())
}
