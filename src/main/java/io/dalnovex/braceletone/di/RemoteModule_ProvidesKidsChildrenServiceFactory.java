/*
 * Creates the KidsChildrenService for injection. get resolves a Retrofit through retrofitProvider
 * and passes it to the module's providesKidsChildrenService.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.children.KidsChildrenService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesKidsChildrenServiceFactory implements Factory<KidsChildrenService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps references only; the provider is not queried until get.
   */
  public RemoteModule_ProvidesKidsChildrenServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KidsChildrenService get() {
    return providesKidsChildrenService(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvidesKidsChildrenServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesKidsChildrenServiceFactory(module, retrofitProvider);
  }

  public static KidsChildrenService providesKidsChildrenService(RemoteModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null service with an exception, so consumers never
    // receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesKidsChildrenService(retrofit));
  }
}
