/*
 * Supplies an OkHttpClient by calling RemoteModule.providesOkHttpClient on every get(); it needs
 * no other dependency and caches nothing.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RemoteModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RemoteModule module;

  public RemoteModule_ProvidesOkHttpClientFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module);
  }

  public static RemoteModule_ProvidesOkHttpClientFactory create(RemoteModule module) {
    return new RemoteModule_ProvidesOkHttpClientFactory(module);
  }

  public static OkHttpClient providesOkHttpClient(RemoteModule instance) {
    // A null client from the module throws a NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient());
  }
}
