/*
 * Creates the KidsContactsService for injection. Each get requests a Retrofit from
 * retrofitProvider, then has the module's providesKidsContactsService build the service from it.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.commands.contacts.KidsContactsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesKidsContactsServiceFactory implements Factory<KidsContactsService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidesKidsContactsServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KidsContactsService get() {
    return providesKidsContactsService(module, retrofitProvider.get());
  }

  /**
   * Static entry that only wraps the constructor; nothing is built until get runs.
   */
  public static RemoteModule_ProvidesKidsContactsServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesKidsContactsServiceFactory(module, retrofitProvider);
  }

  public static KidsContactsService providesKidsContactsService(RemoteModule instance,
      Retrofit retrofit) {
    // Fails with an exception if the module returns null, instead of injecting a null contacts
    // service.
    return Preconditions.checkNotNullFromProvides(instance.providesKidsContactsService(retrofit));
  }
}
