// Stand-in for the Yandex weather informers API (api.weather.yandex.ru/v2/), which can't be had here.
package io.dalnovex.braceletone.weather

import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** Answers GET informers?lat=&lon= with the weather set for that place (or for any place), 404 otherwise. */
class WeatherServer : Dispatcher() {
    class Fact(val temp: Int, val icon: String, val condition: String)

    /** Weather by "lat,lon"; the key "*" is served for any place. */
    val weather = mutableMapOf<String, Fact>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        if (request.method != "GET" || url.pathSegments.last() != "informers") return MockResponse().setResponseCode(404)
        val fact = weather["${url.queryParameter("lat")},${url.queryParameter("lon")}"] ?: weather["*"]
            ?: return MockResponse().setResponseCode(404)
        /**
         * Only fact's temp, icon and condition are sent; the real informers answer also carries
         * now, info, forecast and more fact fields.
         */
        val body = JsonObject().apply {
            add("fact", JsonObject().apply {
                addProperty("temp", fact.temp)
                addProperty("icon", fact.icon)
                addProperty("condition", fact.condition)
            })
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
