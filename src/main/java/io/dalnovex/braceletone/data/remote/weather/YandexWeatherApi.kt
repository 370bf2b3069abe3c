/*
 * Fetches the current weather for a latitude and longitude. The path has no leading slash, so it
 * resolves relative to the Retrofit base URL.
 */
package io.dalnovex.braceletone.data.remote.weather

import io.dalnovex.braceletone.data.remote.weather.response.ResponseWeather
import retrofit2.http.GET
import retrofit2.http.Query

interface YandexWeatherApi {

    @GET("informers?")
    suspend fun getForecast(
        @Query("lat")
        lat: Double,
        @Query("lon")
        lon: Double,
    ): ResponseWeather
}
