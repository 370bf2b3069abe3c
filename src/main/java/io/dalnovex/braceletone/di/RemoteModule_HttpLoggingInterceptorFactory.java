/*
 * Supplies an HttpLoggingInterceptor straight from the module's httpLoggingInterceptor method,
 * with no other dependencies.
 */
package io.dalnovex.braceletone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteModule_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RemoteModule module;

  public RemoteModule_HttpLoggingInterceptorFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return httpLoggingInterceptor(module);
  }

  public static RemoteModule_HttpLoggingInterceptorFactory create(RemoteModule module) {
    return new RemoteModule_HttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor httpLoggingInterceptor(RemoteModule instance) {
    // Runs the module method on every call and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.httpLoggingInterceptor());
  }
}
