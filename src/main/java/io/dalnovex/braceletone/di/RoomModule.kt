/*
 * Dagger module that builds one app-wide AppDatabase from a Context and hands out its DAOs for
 * injection; each DAO provider takes that database as its dependency, so all DAOs come from the
 * same instance.
 */
package io.dalnovex.braceletone.di

import android.content.Context
import dagger.Module
import dagger.Provides
import io.dalnovex.braceletone.data.AdjustmentDAO
import io.dalnovex.braceletone.data.AlarmDAO
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.data.DayMeasuresDAO
import io.dalnovex.braceletone.data.KidsDAO
import javax.inject.Singleton

@Module
class RoomModule {

    /**
     * Singleton scope keeps one database per component, while the unscoped DAO providers below
     * call its accessor again on each injection.
     */
    @Provides
    @Singleton
    fun provideRoomCurrencyDataSource(context: Context): AppDatabase {
        return AppDatabase.buildDataSource(context)
    }

    @Provides
    fun provideDayMeasuresDAO(appDatabase: AppDatabase): DayMeasuresDAO {
        return appDatabase.dayMeasuresDAO()
    }

    @Provides
    fun provideAlarmDAO(appDatabase: AppDatabase): AlarmDAO {
        return appDatabase.alarmDao()
    }

    @Provides
    fun provideAdjustmentDAO(appDatabase: AppDatabase): AdjustmentDAO {
        return appDatabase.adjustmentDao()
    }

    @Provides
    fun provideKidsDAO(appDatabase: AppDatabase): KidsDAO {
        return appDatabase.kidsDao()
    }
}
