/*
 * Supplies SharedPreferencesServicer instances to Dagger. get reads a Context provider and passes
 * the result to the constructor through newInstance.
 */
package io.dalnovex.braceletone.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesServicer_Factory implements Factory<SharedPreferencesServicer> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesServicer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesServicer get() {
    // This factory caches nothing, so every call builds a new servicer from the Context the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesServicer_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesServicer_Factory(contextProvider);
  }

  public static SharedPreferencesServicer newInstance(Context context) {
    return new SharedPreferencesServicer(context);
  }
}
