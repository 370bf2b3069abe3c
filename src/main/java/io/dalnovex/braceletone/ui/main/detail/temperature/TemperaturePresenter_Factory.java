/*
 * Supplies TemperaturePresenter objects from three providers held since construction. get resolves
 * the DAO, the command repository and the notification repository in that order and passes them to
 * newInstance, which calls the constructor with the same order of arguments. Each get call builds
 * a new presenter; whether the three dependencies are shared between presenters depends on their
 * providers. create and the constructor are two ways to wrap the same three providers.
 */
package io.dalnovex.braceletone.ui.main.detail.temperature;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.DayMeasuresDAO;
import io.dalnovex.braceletone.domain.repository.CommandRepository;
import io.dalnovex.braceletone.domain.repository.MeasurementNotificationRepository;

import javax.inject.Provider;

public final class TemperaturePresenter_Factory implements Factory<TemperaturePresenter> {
  private final Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  private final Provider<MeasurementNotificationRepository> notificationRepositoryProvider;

  public TemperaturePresenter_Factory(
      Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<MeasurementNotificationRepository> notificationRepositoryProvider) {
    this.dayMeasuresRepositoryProvider = dayMeasuresRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public TemperaturePresenter get() {
    // Each provider is queried once per call, so the dependencies are resolved anew for every
    // presenter built.
    return newInstance(dayMeasuresRepositoryProvider.get(), commandRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static TemperaturePresenter_Factory create(
      Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<MeasurementNotificationRepository> notificationRepositoryProvider) {
    return new TemperaturePresenter_Factory(dayMeasuresRepositoryProvider, commandRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * This method takes dependencies that are already resolved, so a presenter can be built without
   * any provider.
   */
  public static TemperaturePresenter newInstance(DayMeasuresDAO dayMeasuresRepository,
      CommandRepository commandRepository,
      MeasurementNotificationRepository notificationRepository) {
    return new TemperaturePresenter(dayMeasuresRepository, commandRepository, notificationRepository);
  }
}
