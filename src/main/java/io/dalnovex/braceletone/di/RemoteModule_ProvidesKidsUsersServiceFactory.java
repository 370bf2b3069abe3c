/*
 * Creates the KidsUsersService for injection. get pulls a Retrofit from retrofitProvider and
 * passes it to the module's providesKidsUsersService.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesKidsUsersServiceFactory implements Factory<KidsUsersService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores references; the Retrofit is first requested inside get.
   */
  public RemoteModule_ProvidesKidsUsersServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KidsUsersService get() {
    return providesKidsUsersService(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvidesKidsUsersServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesKidsUsersServiceFactory(module, retrofitProvider);
  }

  public static KidsUsersService providesKidsUsersService(RemoteModule instance, Retrofit retrofit) {
    // A null return from the module fails here with an exception instead of becoming an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesKidsUsersService(retrofit));
  }
}
