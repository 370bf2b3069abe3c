/*
 * Supplies KidsMapService by taking a Retrofit from retrofitProvider on every get and passing it
 * to the module's providesKidsMapService.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.map.KidsMapService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesKidsMapServiceFactory implements Factory<KidsMapService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidesKidsMapServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KidsMapService get() {
    return providesKidsMapService(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvidesKidsMapServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesKidsMapServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers already holding a Retrofit. A null from the module throws rather than
   * being returned.
   */
  public static KidsMapService providesKidsMapService(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesKidsMapService(retrofit));
  }
}
