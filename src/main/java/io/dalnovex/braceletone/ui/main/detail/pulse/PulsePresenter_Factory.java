/*
 * Builds PulsePresenter instances for Dagger from three providers: a DayMeasuresDAO, a
 * CommandRepository and a MeasurementNotificationRepository. Each call to get asks the three
 * providers for a value, in that order, and passes the results to newInstance, which calls the
 * presenter's constructor. The factory keeps no instance of its own, so whether the dependencies
 * are shared or fresh each time depends on the providers given to create or to the constructor.
 */
package io.dalnovex.braceletone.ui.main.detail.pulse;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.DayMeasuresDAO;
import io.dalnovex.braceletone.domain.repository.CommandRepository;
import io.dalnovex.braceletone.domain.repository.MeasurementNotificationRepository;

import javax.inject.Provider;

public final class PulsePresenter_Factory implements Factory<PulsePresenter> {
  private final Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  private final Provider<MeasurementNotificationRepository> notificationRepositoryProvider;

  public PulsePresenter_Factory(Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<MeasurementNotificationRepository> notificationRepositoryProvider) {
    this.dayMeasuresRepositoryProvider = dayMeasuresRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public PulsePresenter get() {
    // Each call resolves all three providers again and builds a new presenter, so any sharing has
    // to come from the providers themselves.
    return newInstance(dayMeasuresRepositoryProvider.get(), commandRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static PulsePresenter_Factory create(
      Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<MeasurementNotificationRepository> notificationRepositoryProvider) {
    return new PulsePresenter_Factory(dayMeasuresRepositoryProvider, commandRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies; the
   * argument order matches the presenter constructor's.
   */
  public static PulsePresenter newInstance(DayMeasuresDAO dayMeasuresRepository,
      CommandRepository commandRepository,
      MeasurementNotificationRepository notificationRepository) {
    return new PulsePresenter(dayMeasuresRepository, commandRepository, notificationRepository);
  }
}
