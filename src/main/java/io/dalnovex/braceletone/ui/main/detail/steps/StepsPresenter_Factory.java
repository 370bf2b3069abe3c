/*
 * Builds StepsPresenter objects from a DAO provider. get resolves the DAO and passes it to
 * newInstance, which calls the constructor, so each get call creates a new presenter. Whether the
 * DAO is shared between presenters depends on the provider.
 */
package io.dalnovex.braceletone.ui.main.detail.steps;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.DayMeasuresDAO;

import javax.inject.Provider;

public final class StepsPresenter_Factory implements Factory<StepsPresenter> {
  private final Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider;

  public StepsPresenter_Factory(Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider) {
    this.dayMeasuresRepositoryProvider = dayMeasuresRepositoryProvider;
  }

  @Override
  public StepsPresenter get() {
    return newInstance(dayMeasuresRepositoryProvider.get());
  }

  public static StepsPresenter_Factory create(
      Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider) {
    return new StepsPresenter_Factory(dayMeasuresRepositoryProvider);
  }

  /**
   * This method takes an already resolved DAO, so a presenter can be built without any provider.
   */
  public static StepsPresenter newInstance(DayMeasuresDAO dayMeasuresRepository) {
    return new StepsPresenter(dayMeasuresRepository);
  }
}
