/*
 * Supplies KidsDAO: get() takes an AppDatabase from appDatabaseProvider and passes it to
 * RoomModule.provideKidsDAO. It keeps no instance, so every get() calls the module again.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.AppDatabase;
import io.dalnovex.braceletone.data.KidsDAO;

import javax.inject.Provider;

public final class RoomModule_ProvideKidsDAOFactory implements Factory<KidsDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideKidsDAOFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public KidsDAO get() {
    return provideKidsDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideKidsDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideKidsDAOFactory(module, appDatabaseProvider);
  }

  public static KidsDAO provideKidsDAO(RoomModule instance, AppDatabase appDatabase) {
    // A null DAO throws a NullPointerException here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideKidsDAO(appDatabase));
  }
}
