/*
 * Supplies AlarmDAO: get() pulls an AppDatabase from appDatabaseProvider and passes it to
 * RoomModule.provideAlarmDAO. The database is the AppDatabase binding built from a Context. Each
 * get() calls the module again.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.AppDatabase;
import io.dalnovex.braceletone.data.AlarmDAO;

import javax.inject.Provider;

public final class RoomModule_ProvideAlarmDAOFactory implements Factory<AlarmDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideAlarmDAOFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AlarmDAO get() {
    return provideAlarmDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideAlarmDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideAlarmDAOFactory(module, appDatabaseProvider);
  }

  public static AlarmDAO provideAlarmDAO(RoomModule instance, AppDatabase appDatabase) {
    // A null DAO throws a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmDAO(appDatabase));
  }
}
