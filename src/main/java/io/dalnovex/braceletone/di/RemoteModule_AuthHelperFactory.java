/*
 * Builds a KidsAuthHelper for Dagger by pulling a SharedPreferencesServicer from its provider and
 * passing it to the module's authHelper method. The static authHelper does the same work without a
 * provider, for callers that already hold the servicer. A null result from the module throws
 * rather than being injected.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.KidsAuthHelper;
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

public final class RemoteModule_AuthHelperFactory implements Factory<KidsAuthHelper> {
  private final RemoteModule module;

  private final Provider<SharedPreferencesServicer> sharedPreferenceServiceProvider;

  /**
   * Only stores the module and provider; nothing is requested until get runs.
   */
  public RemoteModule_AuthHelperFactory(RemoteModule module,
      Provider<SharedPreferencesServicer> sharedPreferenceServiceProvider) {
    this.module = module;
    this.sharedPreferenceServiceProvider = sharedPreferenceServiceProvider;
  }

  @Override
  public KidsAuthHelper get() {
    return authHelper(module, sharedPreferenceServiceProvider.get());
  }

  public static RemoteModule_AuthHelperFactory create(RemoteModule module,
      Provider<SharedPreferencesServicer> sharedPreferenceServiceProvider) {
    return new RemoteModule_AuthHelperFactory(module, sharedPreferenceServiceProvider);
  }

  public static KidsAuthHelper authHelper(RemoteModule instance,
      SharedPreferencesServicer sharedPreferenceService) {
    return Preconditions.checkNotNullFromProvides(instance.authHelper(sharedPreferenceService));
  }
}
