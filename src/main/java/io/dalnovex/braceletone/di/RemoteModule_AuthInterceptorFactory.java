/*
 * Produces an OkHttp Interceptor by asking its provider for a KidsAuthHelper and handing it to the
 * module's authInterceptor method. The module is called again on every get.
 * checkNotNullFromProvides turns a null return into an exception instead of a null dependency.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.remote.kidsApi.KidsAuthHelper;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class RemoteModule_AuthInterceptorFactory implements Factory<Interceptor> {
  private final RemoteModule module;

  private final Provider<KidsAuthHelper> authHelperProvider;

  public RemoteModule_AuthInterceptorFactory(RemoteModule module,
      Provider<KidsAuthHelper> authHelperProvider) {
    this.module = module;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public Interceptor get() {
    return authInterceptor(module, authHelperProvider.get());
  }

  public static RemoteModule_AuthInterceptorFactory create(RemoteModule module,
      Provider<KidsAuthHelper> authHelperProvider) {
    return new RemoteModule_AuthInterceptorFactory(module, authHelperProvider);
  }

  /**
   * Usable directly when a KidsAuthHelper is already at hand, bypassing the provider.
   */
  public static Interceptor authInterceptor(RemoteModule instance, KidsAuthHelper authHelper) {
    return Preconditions.checkNotNullFromProvides(instance.authInterceptor(authHelper));
  }
}
