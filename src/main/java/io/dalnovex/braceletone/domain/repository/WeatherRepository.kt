/*
 * Fetches a forecast for a coordinate from the API, turns its current conditions into a
 * seven-entry list, publishes that list on a shared flow and, ten seconds later, hands the same
 * list to CommandRepository. The delay suspends the caller, so updateLocation returns only after
 * both steps finish. HTTP and I/O failures are logged and swallowed, and in that case nothing is
 * emitted or sent.
 */
package io.dalnovex.braceletone.domain.repository

import android.util.Log
import io.dalnovex.braceletone.data.remote.weather.YandexWeatherApi
import io.dalnovex.braceletone.domain.models.WeatherForecast
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import retrofit2.HttpException

class WeatherRepository @Inject constructor(
    private val api: YandexWeatherApi,
    private val commandRepository: CommandRepository
) {
    private companion object {
        const val TAG = "WeatherRepository"
    }


    /**
     * With no replay or buffer, emit waits for current collectors, and a list emitted while there
     * are none is lost.
     */
    private val _weatherForecast = MutableSharedFlow<List<WeatherForecast>>()
    val weatherForecast: SharedFlow<List<WeatherForecast>> = _weatherForecast


    suspend fun updateLocation(latitude: Double, longitude: Double) {
        try {
            api.getForecast(latitude, longitude).also { forecast ->
                // The current conditions are repeated for each of the seven forecast days
                val weatherForecast = mutableListOf<WeatherForecast>()
                for (i in 1..7) {
                    weatherForecast.add(
                        WeatherForecast(
                            forecast.fact.condition,
                            forecast.fact.temp,
                            forecast.fact.temp,
                            forecast.fact.temp,
                            "https://yastatic.net/weather/i/icons/funky/dark/${forecast.fact.icon}.svg"
                        )
                    )
                }

                _weatherForecast.emit(weatherForecast)
                // Sending is held back ten seconds after the emit, and cancelling the caller
                // during this wait skips it.
                delay(10_000)
                commandRepository.sendWeather(weatherForecast)
            }
        } catch (e :HttpException){
            Log.d(TAG, "updateLocation: Что-то не с Апи")
        } catch (e: IOException){
            Log.d(TAG, "updateLocation: Что-то не то с интернетом")
        }


    }
}
