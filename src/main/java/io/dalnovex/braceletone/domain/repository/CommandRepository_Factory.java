/*
 * Builds CommandRepository instances for Dagger. The factory holds three providers, and on each
 * get it pulls one value from each and passes them to the constructor through newInstance. create
 * only wraps the providers, so nothing is looked up until get runs.
 */
package io.dalnovex.braceletone.domain.repository;

import android.content.Context;

import dagger.internal.Factory;

import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

public final class CommandRepository_Factory implements Factory<CommandRepository> {
  private final Provider<MeasurementNotificationRepository> measurementNotificationRepositoryProvider;

  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  private final Provider<Context> contextProvider;

  public CommandRepository_Factory(
      Provider<MeasurementNotificationRepository> measurementNotificationRepositoryProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<Context> contextProvider) {
    this.measurementNotificationRepositoryProvider = measurementNotificationRepositoryProvider;
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommandRepository get() {
    // Every provider is asked again on each call. Whether the repository's dependencies are shared
    // therefore depends on the providers passed in, not on this factory.
    return newInstance(measurementNotificationRepositoryProvider.get(), sharedPreferencesServicerProvider.get(), contextProvider.get());
  }

  public static CommandRepository_Factory create(
      Provider<MeasurementNotificationRepository> measurementNotificationRepositoryProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<Context> contextProvider) {
    return new CommandRepository_Factory(measurementNotificationRepositoryProvider, sharedPreferencesServicerProvider, contextProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. The argument order follows
   * the CommandRepository constructor.
   */
  public static CommandRepository newInstance(
      MeasurementNotificationRepository measurementNotificationRepository,
      SharedPreferencesServicer sharedPreferencesServicer, Context context) {
    return new CommandRepository(measurementNotificationRepository, sharedPreferencesServicer, context);
  }
}
