/*
 * Supplies the YandexWeatherApi. get takes a Retrofit from its provider and passes it to the
 * module's providesJsonHolder, so the API is built on whatever Retrofit the graph binds.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.weather.YandexWeatherApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesJsonHolderFactory implements Factory<YandexWeatherApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidesJsonHolderFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YandexWeatherApi get() {
    return providesJsonHolder(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvidesJsonHolderFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesJsonHolderFactory(module, retrofitProvider);
  }

  public static YandexWeatherApi providesJsonHolder(RemoteModule instance, Retrofit retrofit) {
    // A null return from the module fails here with an exception instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.providesJsonHolder(retrofit));
  }
}
