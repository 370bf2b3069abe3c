/*
 * Supplies a second OkHttpClient through RemoteModule.providesWeatherOkHttpClient, apart from
 * providesOkHttpClient; every get() calls the module anew and keeps nothing.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RemoteModule_ProvidesWeatherOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RemoteModule module;

  public RemoteModule_ProvidesWeatherOkHttpClientFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesWeatherOkHttpClient(module);
  }

  public static RemoteModule_ProvidesWeatherOkHttpClientFactory create(RemoteModule module) {
    return new RemoteModule_ProvidesWeatherOkHttpClientFactory(module);
  }

  public static OkHttpClient providesWeatherOkHttpClient(RemoteModule instance) {
    // A null client throws a NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesWeatherOkHttpClient());
  }
}
