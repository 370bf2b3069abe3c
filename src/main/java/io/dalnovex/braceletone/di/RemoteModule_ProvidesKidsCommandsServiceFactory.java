/*
 * Supplies KidsCommandsService. get pulls a Retrofit from retrofitProvider and calls the module's
 * providesKidsCommandsService with it.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.commands.KidsCommandsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesKidsCommandsServiceFactory implements Factory<KidsCommandsService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidesKidsCommandsServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KidsCommandsService get() {
    return providesKidsCommandsService(module, retrofitProvider.get());
  }

  /**
   * Wraps the constructor; neither touches the module nor the provider until get.
   */
  public static RemoteModule_ProvidesKidsCommandsServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesKidsCommandsServiceFactory(module, retrofitProvider);
  }

  public static KidsCommandsService providesKidsCommandsService(RemoteModule instance,
      Retrofit retrofit) {
    // A null from the module throws immediately, keeping null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesKidsCommandsService(retrofit));
  }
}
