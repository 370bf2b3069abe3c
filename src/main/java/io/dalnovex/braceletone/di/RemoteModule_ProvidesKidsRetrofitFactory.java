/*
 * Supplies a Retrofit by taking an OkHttpClient from okhttpClientProvider and passing it to the
 * module's providesKidsRetrofit. The client is requested only when get runs, not at construction.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesKidsRetrofitFactory implements Factory<Retrofit> {
  private final RemoteModule module;

  private final Provider<OkHttpClient> okhttpClientProvider;

  public RemoteModule_ProvidesKidsRetrofitFactory(RemoteModule module,
      Provider<OkHttpClient> okhttpClientProvider) {
    this.module = module;
    this.okhttpClientProvider = okhttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providesKidsRetrofit(module, okhttpClientProvider.get());
  }

  public static RemoteModule_ProvidesKidsRetrofitFactory create(RemoteModule module,
      Provider<OkHttpClient> okhttpClientProvider) {
    return new RemoteModule_ProvidesKidsRetrofitFactory(module, okhttpClientProvider);
  }

  /**
   * Builds the Retrofit from a given client. It throws if the module returns null, so dependents
   * never receive a null Retrofit.
   */
  public static Retrofit providesKidsRetrofit(RemoteModule instance, OkHttpClient okhttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesKidsRetrofit(okhttpClient));
  }
}
