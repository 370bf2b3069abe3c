/*
 * Produces PressurePresenter objects from providers of a DayMeasuresDAO, a CommandRepository and a
 * MeasurementNotificationRepository. create and the constructor only keep the three providers. get
 * resolves them and passes the results to newInstance, which calls the presenter constructor in
 * the same argument order.
 */
package io.dalnovex.braceletone.ui.main.detail.pressure;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.DayMeasuresDAO;
import io.dalnovex.braceletone.domain.repository.CommandRepository;
import io.dalnovex.braceletone.domain.repository.MeasurementNotificationRepository;

import javax.inject.Provider;

public final class PressurePresenter_Factory implements Factory<PressurePresenter> {
  /**
   * Supplies the DAO that becomes the first PressurePresenter constructor argument.
   */
  private final Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  /**
   * Supplies the third constructor argument, the notification repository.
   */
  private final Provider<MeasurementNotificationRepository> notificationRepositoryProvider;

  public PressurePresenter_Factory(Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<MeasurementNotificationRepository> notificationRepositoryProvider) {
    this.dayMeasuresRepositoryProvider = dayMeasuresRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public PressurePresenter get() {
    // Nothing is cached: every call resolves all three providers and returns a separate presenter,
    // so repeated calls give distinct instances.
    return newInstance(dayMeasuresRepositoryProvider.get(), commandRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static PressurePresenter_Factory create(
      Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<MeasurementNotificationRepository> notificationRepositoryProvider) {
    // A static creation path equivalent to the constructor. The providers must be passed in field
    // order, or the wrong dependency reaches each slot.
    return new PressurePresenter_Factory(dayMeasuresRepositoryProvider, commandRepositoryProvider, notificationRepositoryProvider);
  }

  public static PressurePresenter newInstance(DayMeasuresDAO dayMeasuresRepository,
      CommandRepository commandRepository,
      MeasurementNotificationRepository notificationRepository) {
    // Used by get and available to callers that already hold the three dependencies and want a
    // presenter without any providers.
    return new PressurePresenter(dayMeasuresRepository, commandRepository, notificationRepository);
  }
}
