/*
 * Dagger factory that creates a PlainStore from the Context its provider returns on each get.
 * create only wraps the provider, and newInstance is the direct constructor path.
 */
package io.dalnovex.braceletone.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlainStore_Factory implements Factory<PlainStore> {
  private final Provider<Context> contextProvider;

  public PlainStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlainStore get() {
    return newInstance(contextProvider.get());
  }

  public static PlainStore_Factory create(Provider<Context> contextProvider) {
    return new PlainStore_Factory(contextProvider);
  }

  public static PlainStore newInstance(Context context) {
    return new PlainStore(context);
  }
}
