/*
 * Creates the KidsCameraService for injection. get first takes a Retrofit from retrofitProvider
 * and then calls the module's providesKidsCameraService with it.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.commands.gallery.KidsCameraService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesKidsCameraServiceFactory implements Factory<KidsCameraService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidesKidsCameraServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KidsCameraService get() {
    return providesKidsCameraService(module, retrofitProvider.get());
  }

  /**
   * Factory entry point; like the constructor, it stores the arguments without calling either one.
   */
  public static RemoteModule_ProvidesKidsCameraServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesKidsCameraServiceFactory(module, retrofitProvider);
  }

  public static KidsCameraService providesKidsCameraService(RemoteModule instance,
      Retrofit retrofit) {
    // A null from the module throws here rather than being handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesKidsCameraService(retrofit));
  }
}
