/*
 * Builds the network stack: two Gson-backed Retrofit instances, one qualified by WEATHER_API and
 * one by "kids_api", each over its own OkHttp client, which are turned into Singleton service
 * proxies with retrofit.create. The @Named qualifiers keep the named and unnamed OkHttpClient and
 * Retrofit bindings apart, so asking for the wrong name hands over the other client. Each base URL
 * is read from a JVM system property once, when its Singleton Retrofit is first built. The module
 * also provides a logging interceptor and an auth Interceptor obtained from a KidsAuthHelper built
 * on SharedPreferencesServicer.
 */
package io.dalnovex.braceletone.di

import dagger.Module
import dagger.Provides

import io.dalnovex.braceletone.data.remote.kidsApi.KidsAuthHelper
import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthService
import io.dalnovex.braceletone.data.remote.kidsApi.chat.KidsChatService
import io.dalnovex.braceletone.data.remote.kidsApi.children.KidsChildrenService
import io.dalnovex.braceletone.data.remote.kidsApi.commands.KidsCommandsService
import io.dalnovex.braceletone.data.remote.kidsApi.commands.alarms.KidsAlarmsService
import io.dalnovex.braceletone.data.remote.kidsApi.commands.contacts.KidsContactsService
import io.dalnovex.braceletone.data.remote.kidsApi.commands.gallery.KidsCameraService
import io.dalnovex.braceletone.data.remote.kidsApi.map.KidsMapService
import io.dalnovex.braceletone.data.remote.kidsApi.records.KidsRecordsService
import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersService
import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchService
import io.dalnovex.braceletone.data.remote.weather.YandexWeatherApi
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RemoteModule {

    companion object {
        const val WEATHER_API = "yandex_weather"
    }

    @Provides
    @Named(WEATHER_API)
    @Singleton
    fun providesRetrofit(@Named(WEATHER_API) okHttpClient: OkHttpClient): Retrofit {
        // System.getProperty falls back to the default when weather.api.url is unset; any value
        // used must end in '/', because Retrofit's baseUrl rejects a base whose path does not end
        // with a slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("weather.api.url", "https://api.weather.yandex.ru/v2/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun providesJsonHolder(@Named(WEATHER_API) retrofit: Retrofit): YandexWeatherApi =
        retrofit.create(YandexWeatherApi::class.java)

    /**
     * This client is unqualified and has no scope, so Dagger calls this method for every
     * unqualified OkHttpClient request; the Singleton kids Retrofit asks for one only once per
     * component.
     */
    @Provides
    fun providesOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addInterceptor { chain -> chain.proceed(chain.request().newBuilder().build()) }
            addInterceptor(HttpLoggingInterceptor().apply {
                // BODY level logs request and response headers and full bodies.
                level = HttpLoggingInterceptor.Level.BODY
            })
        }.build()
    }

    @Provides
    @Named(WEATHER_API)
    fun providesWeatherOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // This interceptor is added first because application interceptors run in the order
            // they are added. The logging interceptor added after it therefore sees the request
            // with the header already attached, which is why that logger redacts it.
            addInterceptor { chain ->
                val original = chain.request()

                val request = original.newBuilder()
                    .addHeader("X-Yandex-API-Key", "YOUR_YANDEX_WEATHER_API_KEY")
                    .build()

                chain.proceed(request)
            }
            addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
                // keep the API key out of the request log
                redactHeader("X-Yandex-API-Key")
            })
        }.build()
    }

    // Kids Api

    @Provides
    @Singleton
    fun httpLoggingInterceptor(): HttpLoggingInterceptor {
        // Being Singleton, every consumer of HttpLoggingInterceptor shares this one BODY-level
        // instance.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        return interceptor
    }

    @Provides
    @Singleton
    fun authHelper(sharedPreferenceService: SharedPreferencesServicer): KidsAuthHelper {
        return KidsAuthHelper(sharedPreferenceService)
    }

    @Provides
    @Singleton
    fun authInterceptor(authHelper: KidsAuthHelper): Interceptor {
        // The Interceptor binding comes from the Singleton KidsAuthHelper, so both are built once
        // per component.
        return authHelper.getInterceptor()
    }

    /**
     * Every kids service below takes this "kids_api" Retrofit, so all of them share one OkHttp
     * client and one base URL (the system property kids.api.url, if set, names another server).
     */
    @Provides
    @Named("kids_api")
    @Singleton
    fun providesKidsRetrofit(okhttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("kids.api.url", "https://kids-api.example/"))
            .client(okhttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Each kids service proxy below comes from the same Singleton Retrofit. Adding a service needs
     * only another method of this form naming its interface.
     */
    @Provides
    @Singleton
    fun providesKidsAuthService(@Named("kids_api") retrofit: Retrofit): KidsAuthService =
        retrofit.create(KidsAuthService::class.java)

    @Provides
    @Singleton
    fun providesKidsChildrenService(@Named("kids_api") retrofit: Retrofit): KidsChildrenService =
        retrofit.create(KidsChildrenService::class.java)

    @Provides
    @Singleton
    fun providesKidsCameraService(@Named("kids_api") retrofit: Retrofit): KidsCameraService =
        retrofit.create(KidsCameraService::class.java)

    @Provides
    @Singleton
    fun providesKidsRecordsService(@Named("kids_api") retrofit: Retrofit): KidsRecordsService =
        retrofit.create(KidsRecordsService::class.java)

    @Provides
    @Singleton
    fun providesKidsWatchService(@Named("kids_api") retrofit: Retrofit): KidsWatchService =
        retrofit.create(KidsWatchService::class.java)

    @Provides
    @Singleton
    fun providesKidsUsersService(@Named("kids_api") retrofit: Retrofit): KidsUsersService =
        retrofit.create(KidsUsersService::class.java)

    @Provides
    @Singleton
    fun providesKidsCommandsService(@Named("kids_api") retrofit: Retrofit): KidsCommandsService =
        retrofit.create(KidsCommandsService::class.java)

    @Provides
    @Singleton
    fun providesKidsContactsService(@Named("kids_api") retrofit: Retrofit): KidsContactsService =
        retrofit.create(KidsContactsService::class.java)

    @Provides
    @Singleton
    fun providesKidsAlarmsService(@Named("kids_api") retrofit: Retrofit): KidsAlarmsService =
        retrofit.create(KidsAlarmsService::class.java)

    @Provides
    @Singleton
    fun providesKidsMapService(@Named("kids_api") retrofit: Retrofit): KidsMapService =
        retrofit.create(KidsMapService::class.java)

    @Provides
    @Singleton
    fun providesKidsChatService(@Named("kids_api") retrofit: Retrofit): KidsChatService =
        retrofit.create(
            KidsChatService::class.java
    )
}
