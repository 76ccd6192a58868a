package app.data.remain

object WidgetKeys {
    const val BG = "bg"
    const val BG2 = "bg2"
    const val FONT_COLOR = "fontColor"
    const val FONT = "font"
    const val PLAN_LIST = "planList"
    const val TIME_STYLE = "timeStyle"
    const val TARGET = "target"
    const val COME_ON_DUCK = "comeOnDuck"
    const val WORK_TIME = "workTime"
    const val DINNER_TIME = "dinnerTime"
    const val HOLIDAY_DATE = "holidayDate"
    const val SELECT_PHOTO = "select_photo"
    const val SELECT_PICTURE = "select_picture"
}
