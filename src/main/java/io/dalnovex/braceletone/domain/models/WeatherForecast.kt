/*
 * Plain forecast holder, not a Room entity, whose defaults are empty strings and zeros.
 */
package io.dalnovex.braceletone.domain.models

class WeatherForecast(
    val weather: String = "",
    val maxTemperature: Int = 0,
    val minTemperature: Int = 0,
    val averageTemperature: Int = 0,
    val icon: String = ""
)
