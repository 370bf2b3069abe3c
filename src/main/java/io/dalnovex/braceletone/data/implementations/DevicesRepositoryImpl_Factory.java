/*
 * Dagger factory for DevicesRepositoryImpl. get resolves the database provider on every call and
 * builds a fresh repository each time.
 */
package io.dalnovex.braceletone.data.implementations;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.AppDatabase;

import javax.inject.Provider;

public final class DevicesRepositoryImpl_Factory implements Factory<DevicesRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DevicesRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DevicesRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static DevicesRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DevicesRepositoryImpl_Factory(appDatabaseProvider);
  }

  /**
   * Builds the repository without a factory instance; get delegates here.
   */
  public static DevicesRepositoryImpl newInstance(AppDatabase appDatabase) {
    return new DevicesRepositoryImpl(appDatabase);
  }
}
