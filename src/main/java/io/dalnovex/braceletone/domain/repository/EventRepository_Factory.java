/*
 * Supplies EventRepository objects to Dagger from seven providers, one per constructor argument.
 * get resolves all seven and hands the values to newInstance. The constructor and create only
 * store the providers, so lookup waits until get is called. newInstance is the single place that
 * calls the EventRepository constructor, so callers that already hold the values can skip the
 * providers.
 */
package io.dalnovex.braceletone.domain.repository;

import android.content.Context;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.AdjustmentDAO;
import io.dalnovex.braceletone.data.DayMeasuresDAO;
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

public final class EventRepository_Factory implements Factory<EventRepository> {
  /**
   * Despite its name, this provider yields a DayMeasuresDAO, which becomes the first
   * EventRepository constructor argument.
   */
  private final Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<MeasurementNotificationRepository> measurementNotificationRepositoryProvider;

  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  private final Provider<AdjustmentDAO> adjustmentDAOProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers are stored as given and none is read here. A provider that fails therefore only
   * shows up when get runs.
   */
  public EventRepository_Factory(Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<MeasurementNotificationRepository> measurementNotificationRepositoryProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<AdjustmentDAO> adjustmentDAOProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    this.dayMeasuresRepositoryProvider = dayMeasuresRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.measurementNotificationRepositoryProvider = measurementNotificationRepositoryProvider;
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
    this.adjustmentDAOProvider = adjustmentDAOProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventRepository get() {
    // Providers are read left to right in constructor order. If one throws, the later ones are not
    // read and no repository is built.
    return newInstance(dayMeasuresRepositoryProvider.get(), devicesRepositoryProvider.get(), measurementNotificationRepositoryProvider.get(), sharedPreferencesServicerProvider.get(), adjustmentDAOProvider.get(), userRepositoryProvider.get(), contextProvider.get());
  }

  public static EventRepository_Factory create(
      Provider<DayMeasuresDAO> dayMeasuresRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<MeasurementNotificationRepository> measurementNotificationRepositoryProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<AdjustmentDAO> adjustmentDAOProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    return new EventRepository_Factory(dayMeasuresRepositoryProvider, devicesRepositoryProvider, measurementNotificationRepositoryProvider, sharedPreferencesServicerProvider, adjustmentDAOProvider, userRepositoryProvider, contextProvider);
  }

  /**
   * The seven values pass through unchanged. Every parameter type differs, so the compiler rejects
   * a swapped argument.
   */
  public static EventRepository newInstance(DayMeasuresDAO dayMeasuresRepository,
      DevicesRepository devicesRepository,
      MeasurementNotificationRepository measurementNotificationRepository,
      SharedPreferencesServicer sharedPreferencesServicer, AdjustmentDAO adjustmentDAO,
      UserRepository userRepository, Context context) {
    return new EventRepository(dayMeasuresRepository, devicesRepository, measurementNotificationRepository, sharedPreferencesServicer, adjustmentDAO, userRepository, context);
  }
}
