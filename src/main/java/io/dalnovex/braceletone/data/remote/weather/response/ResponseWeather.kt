package io.dalnovex.braceletone.data.remote.weather.response

/**
 * Only the current conditions block is mapped; other response fields are ignored.
 */
class ResponseWeather(val fact: ResponseWeather.Fact) {

    class Fact(
        val temp: Int, // температура в градусах
        val icon: String, // ссылка на иконку погоды
        val condition: String, // описание погодных условий
    )
}
