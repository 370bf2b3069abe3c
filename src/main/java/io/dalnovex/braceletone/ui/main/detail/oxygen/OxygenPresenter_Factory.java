/*
 * Creates OxygenPresenter objects from three providers: a DayMeasuresDAO, a CommandRepository and
 * a MeasurementNotificationRepository. The constructor and create only store the providers, and
 * nothing is requested from them until get runs.
 */
package io.dalnovex.braceletone.ui.main.detail.oxygen;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.DayMeasuresDAO;
import io.dalnovex.braceletone.domain.repository.CommandRepository;
import io.dalnovex.braceletone.domain.repository.MeasurementNotificationRepository;

import javax.inject.Provider;

public final class OxygenPresenter_Factory implements Factory<OxygenPresenter> {
  /**
   * Its value becomes the first argument of the OxygenPresenter constructor.
   */
  private final Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  private final Provider<MeasurementNotificationRepository> notificationRepositoryProvider;

  public OxygenPresenter_Factory(Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<MeasurementNotificationRepository> notificationRepositoryProvider) {
    this.dayMeasuresRepositoryProvider = dayMeasuresRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public OxygenPresenter get() {
    // The providers are queried in constructor-parameter order on every call, and each call
    // returns a newly constructed presenter.
    return newInstance(dayMeasuresRepositoryProvider.get(), commandRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static OxygenPresenter_Factory create(
      Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<MeasurementNotificationRepository> notificationRepositoryProvider) {
    // A static alternative to the constructor, taking the providers in the same order as the
    // fields.
    return new OxygenPresenter_Factory(dayMeasuresRepositoryProvider, commandRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter directly, skipping the
   * providers.
   */
  public static OxygenPresenter newInstance(DayMeasuresDAO dayMeasuresRepository,
      CommandRepository commandRepository,
      MeasurementNotificationRepository notificationRepository) {
    return new OxygenPresenter(dayMeasuresRepository, commandRepository, notificationRepository);
  }
}
