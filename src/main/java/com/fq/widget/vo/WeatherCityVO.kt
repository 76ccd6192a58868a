/*
 * Read-only record of four required string fields, none with defaults.
 */
package com.fq.widget.vo

data class WeatherCityVO(
    val counname: String,
    val name: String,
    val pname: String,
    val secondaryname: String
)
