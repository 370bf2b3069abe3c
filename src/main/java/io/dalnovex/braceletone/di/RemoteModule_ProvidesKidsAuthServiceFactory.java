/*
 * Supplies KidsAuthService by requesting a Retrofit from its provider on each get and handing it
 * to the module's providesKidsAuthService. Construction only stores references, so the Retrofit is
 * first requested at get.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesKidsAuthServiceFactory implements Factory<KidsAuthService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidesKidsAuthServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KidsAuthService get() {
    return providesKidsAuthService(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvidesKidsAuthServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesKidsAuthServiceFactory(module, retrofitProvider);
  }

  public static KidsAuthService providesKidsAuthService(RemoteModule instance, Retrofit retrofit) {
    // Throws on a null module result; the static form lets callers skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.providesKidsAuthService(retrofit));
  }
}
