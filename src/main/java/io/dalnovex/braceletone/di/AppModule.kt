/*
 * Supplies the application object as the Singleton Context and its Resources as a Singleton, so
 * every Context request gets this same BraceletApp.
 */
package io.dalnovex.braceletone.di

import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import io.dalnovex.braceletone.BraceletApp

import javax.inject.Singleton

@Module
class AppModule(private val app: BraceletApp) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        return app
    }

    @Provides
    @Singleton
    fun provideResources(): Resources {
        return app.resources
    }
}
