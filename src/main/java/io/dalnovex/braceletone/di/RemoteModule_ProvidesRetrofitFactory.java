/*
 * Supplies the Retrofit binding: get() first pulls an OkHttpClient from okHttpClientProvider, then
 * passes it to RemoteModule.providesRetrofit. The KidsWatchService factory asks for a Retrofit, so
 * calls run from the client, through this factory, to the service. Nothing is cached, so each
 * get() goes through the module again.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final RemoteModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteModule_ProvidesRetrofitFactory(RemoteModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module, okHttpClientProvider.get());
  }

  public static RemoteModule_ProvidesRetrofitFactory create(RemoteModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteModule_ProvidesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit providesRetrofit(RemoteModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(okHttpClient));
  }
}
