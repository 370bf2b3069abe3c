/*
 * Supplies AdjustmentDAO: get() takes an AppDatabase from appDatabaseProvider and asks
 * RoomModule.provideAdjustmentDAO for the DAO. An AppDatabase is what
 * RoomModule_ProvideRoomCurrencyDataSourceFactory produces from a Context. Nothing is cached here.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.AppDatabase;
import io.dalnovex.braceletone.data.AdjustmentDAO;

import javax.inject.Provider;

public final class RoomModule_ProvideAdjustmentDAOFactory implements Factory<AdjustmentDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideAdjustmentDAOFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AdjustmentDAO get() {
    return provideAdjustmentDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideAdjustmentDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideAdjustmentDAOFactory(module, appDatabaseProvider);
  }

  public static AdjustmentDAO provideAdjustmentDAO(RoomModule instance, AppDatabase appDatabase) {
    // A null DAO from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustmentDAO(appDatabase));
  }
}
