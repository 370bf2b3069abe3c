/*
 * Creates the KidsRecordsService for injection. get asks retrofitProvider for a Retrofit, then
 * calls the module's providesKidsRecordsService with it.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.records.KidsRecordsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesKidsRecordsServiceFactory implements Factory<KidsRecordsService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidesKidsRecordsServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KidsRecordsService get() {
    return providesKidsRecordsService(module, retrofitProvider.get());
  }

  /**
   * Entry point that stores the module and provider without invoking either.
   */
  public static RemoteModule_ProvidesKidsRecordsServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesKidsRecordsServiceFactory(module, retrofitProvider);
  }

  public static KidsRecordsService providesKidsRecordsService(RemoteModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into an exception, so no null records
    // service is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesKidsRecordsService(retrofit));
  }
}
