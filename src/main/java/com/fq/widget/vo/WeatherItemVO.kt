/*
 * Immutable four-string record; unlike WeatherInfoVO, every field has no default and must be
 * passed.
 */
package com.fq.widget.vo

data class WeatherItemVO(
    val week: String,
    val weather: String,
    val min: String,
    val max: String
)
