/*
 * Builds TimezonePresenter for Dagger from a SharedPreferencesServicer and a KidsWatchRepository.
 * get resolves both providers on every call and hands the results to newInstance, which calls the
 * constructor. create and the public constructor both just store the two providers.
 */
package io.dalnovex.braceletone.ui.kids.settings.timezone;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepository;
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

public final class TimezonePresenter_Factory implements Factory<TimezonePresenter> {
  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  private final Provider<KidsWatchRepository> kidsWatchRepositoryProvider;

  public TimezonePresenter_Factory(
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<KidsWatchRepository> kidsWatchRepositoryProvider) {
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
    this.kidsWatchRepositoryProvider = kidsWatchRepositoryProvider;
  }

  @Override
  public TimezonePresenter get() {
    // The preferences provider is resolved before the watch repository, in the same order as the
    // constructor's parameters.
    return newInstance(sharedPreferencesServicerProvider.get(), kidsWatchRepositoryProvider.get());
  }

  public static TimezonePresenter_Factory create(
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<KidsWatchRepository> kidsWatchRepositoryProvider) {
    return new TimezonePresenter_Factory(sharedPreferencesServicerProvider, kidsWatchRepositoryProvider);
  }

  /**
   * Builds directly from resolved dependencies, skipping the providers; argument order must match
   * TimezonePresenter's constructor.
   */
  public static TimezonePresenter newInstance(
      SharedPreferencesServicer sharedPreferencesServicer, KidsWatchRepository kidsWatchRepository) {
    return new TimezonePresenter(sharedPreferencesServicer, kidsWatchRepository);
  }
}
