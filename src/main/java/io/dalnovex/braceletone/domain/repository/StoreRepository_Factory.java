/*
 * Dagger factory that turns a DayMeasuresDAO provider into StoreRepository instances. It reads the
 * provider on every get and passes the DAO to the constructor through newInstance.
 */
package io.dalnovex.braceletone.domain.repository;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.DayMeasuresDAO;

import javax.inject.Provider;

public final class StoreRepository_Factory implements Factory<StoreRepository> {
  /**
   * The name says repository, but the provider is typed as the DAO that StoreRepository receives.
   */
  private final Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider;

  public StoreRepository_Factory(Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider) {
    this.dayMeasuresRepositoryProvider = dayMeasuresRepositoryProvider;
  }

  @Override
  public StoreRepository get() {
    return newInstance(dayMeasuresRepositoryProvider.get());
  }

  public static StoreRepository_Factory create(
      Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider) {
    return new StoreRepository_Factory(dayMeasuresRepositoryProvider);
  }

  public static StoreRepository newInstance(DayMeasuresDAO dayMeasuresRepository) {
    return new StoreRepository(dayMeasuresRepository);
  }
}
