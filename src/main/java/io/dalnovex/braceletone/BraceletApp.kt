/*
 * Application entry point that builds the Dagger graph, injects its own fields, starts
 * notification setup and the BLE library, and acts as the factory for the app-wide Coil image
 * loader.
 */
package io.dalnovex.braceletone

import android.app.Application

import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder
import coil.util.CoilUtils

import fastble.FastBle

import io.dalnovex.braceletone.data.remote.kidsApi.notifications.KidsNotificationRepository
import io.dalnovex.braceletone.di.AppComponent
import io.dalnovex.braceletone.di.AppModule
import io.dalnovex.braceletone.di.DaggerAppComponent
import io.dalnovex.braceletone.di.RoomModule

import javax.inject.Inject

import okhttp3.OkHttpClient

class BraceletApp : Application(), ImageLoaderFactory {

    companion object {
        /**
         * Set only in initDagger; reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
    }

    @Inject lateinit var kidsNotificationRepository: KidsNotificationRepository

    override fun onCreate() {
        super.onCreate()
        // The order matters: the graph must exist before inject, and inject must fill
        // kidsNotificationRepository before initNotifications reads it.
        initDagger()
        appComponent.inject(this)
        initNotifications()
        initSdks()
    }

    private fun initNotifications() {
        kidsNotificationRepository.initNotifications()
    }

    private fun initSdks() {
        FastBle.init(this)
    }

    private fun initDagger() {
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .roomModule(RoomModule())
            .build()
    }

    /**
     * Coil calls this when it first needs its loader; the loader adds SVG decoding, crossfades,
     * and fetches through an OkHttp client with Coil's default disk cache.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(applicationContext)
            .crossfade(true)
            .componentRegistry {
                add(SvgDecoder(applicationContext))
            }
            .okHttpClient {
                OkHttpClient.Builder()
                    .cache(CoilUtils.createDefaultCache(applicationContext))
                    .build()
            }
            .build()
    }
}
