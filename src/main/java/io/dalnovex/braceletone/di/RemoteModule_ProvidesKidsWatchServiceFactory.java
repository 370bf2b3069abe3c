/*
 * Builds the KidsWatchService binding: each get() asks retrofitProvider for a Retrofit and hands
 * it to RemoteModule.providesKidsWatchService. The class keeps no instance, so every get() calls
 * both the provider and the module again.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesKidsWatchServiceFactory implements Factory<KidsWatchService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidesKidsWatchServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KidsWatchService get() {
    return providesKidsWatchService(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvidesKidsWatchServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesKidsWatchServiceFactory(module, retrofitProvider);
  }

  public static KidsWatchService providesKidsWatchService(RemoteModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing service fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesKidsWatchService(retrofit));
  }
}
