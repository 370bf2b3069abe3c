/*
 * Creates the KidsAlarmsService for injection. get obtains a Retrofit from retrofitProvider, then
 * calls the module's providesKidsAlarmsService with it; the static method exposes that second step
 * alone.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.commands.alarms.KidsAlarmsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesKidsAlarmsServiceFactory implements Factory<KidsAlarmsService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidesKidsAlarmsServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KidsAlarmsService get() {
    return providesKidsAlarmsService(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvidesKidsAlarmsServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesKidsAlarmsServiceFactory(module, retrofitProvider);
  }

  public static KidsAlarmsService providesKidsAlarmsService(RemoteModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides makes a null from the module fail here, rather than surfacing later
    // as a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesKidsAlarmsService(retrofit));
  }
}
