/*
 * Supplies KidsChatService. Each get asks retrofitProvider for a Retrofit and passes it to the
 * module's providesKidsChatService.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.chat.KidsChatService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesKidsChatServiceFactory implements Factory<KidsChatService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidesKidsChatServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KidsChatService get() {
    return providesKidsChatService(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvidesKidsChatServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesKidsChatServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already have a Retrofit. It runs the same module call, and a null
   * result throws.
   */
  public static KidsChatService providesKidsChatService(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesKidsChatService(retrofit));
  }
}
