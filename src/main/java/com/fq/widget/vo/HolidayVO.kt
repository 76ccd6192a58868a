/*
 * Mutable holder of four Long values, one per named holiday.
 */
package com.fq.widget.vo

data class HolidayVO (var newYearsDay: Long, var birthday: Long, var lunarNewYearsEve: Long,
                     var nationalDay: Long)
