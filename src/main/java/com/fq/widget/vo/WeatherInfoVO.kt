package com.fq.widget.vo

/**
 * Every field is a String defaulting to empty, so a partial response still builds; numeric values
 * like humidity must be parsed by callers. Only week is var, since it is filled in after
 * construction.
 */
data class WeatherInfoVO(
    //	气温
    val temp: String = "",
    //	气温上限
    val tempDay: String = "",
    //	气温下限
    val tempNight: String = "",
    //	天气现象描述
    val condition: String = "",
    //	白天天气现象描述
    val conditionDay: String = "",
    //	夜间天气现象描述
    val conditionNight: String = "",
    //	天气图标
    val icon: String = "",
    //	白天天气现象图标
    val conditionIdDay: String = "",
    //	夜间天气现象图标
    val conditionIdNight: String = "",
    //	风速等级
    val windSpeed: String = "",
    //	白天风速描述
    val windSpeedDay: String = "",
    //	夜间风速描述
    val windSpeedNight: String = "",
    //	相对湿度,百分比数值
    val humidity: String = "",
    //	紫外线强度
    val ultravioletLight: String = "",
    //	该字段为当前预测对应的气温日期
    val predictDate: String = "",
    //	更新时间
    val updatetime: String = "",
    //	自已转换
    var week: String = ""
)
