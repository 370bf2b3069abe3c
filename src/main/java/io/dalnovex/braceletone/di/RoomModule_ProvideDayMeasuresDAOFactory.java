/*
 * Supplies DayMeasuresDAO: every get() first asks appDatabaseProvider for the AppDatabase, then
 * hands it to RoomModule.provideDayMeasuresDAO. Like the other DAO factories here it depends only
 * on the AppDatabase binding and keeps no instance.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.AppDatabase;
import io.dalnovex.braceletone.data.DayMeasuresDAO;

import javax.inject.Provider;

public final class RoomModule_ProvideDayMeasuresDAOFactory implements Factory<DayMeasuresDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideDayMeasuresDAOFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DayMeasuresDAO get() {
    return provideDayMeasuresDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideDayMeasuresDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideDayMeasuresDAOFactory(module, appDatabaseProvider);
  }

  public static DayMeasuresDAO provideDayMeasuresDAO(RoomModule instance, AppDatabase appDatabase) {
    // A null DAO from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDayMeasuresDAO(appDatabase));
  }
}
