/*
 * Creates NotificationPresenter objects from a SharedPreferencesServicer provider and a Context
 * provider. get pulls one value from each provider on every call, servicer first, and passes both
 * to newInstance, the one place here where the presenter constructor runs. The static create and
 * newInstance let wiring code start from either the providers or the plain values.
 */
package io.dalnovex.braceletone.ui.main.settings.notifications;

import android.content.Context;

import dagger.internal.Factory;

import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  private final Provider<Context> contextProvider;

  public NotificationPresenter_Factory(
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Both providers are queried on every get, so no presenter or dependency is kept by this
    // factory.
    return newInstance(sharedPreferencesServicerProvider.get(), contextProvider.get());
  }

  public static NotificationPresenter_Factory create(
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<Context> contextProvider) {
    return new NotificationPresenter_Factory(sharedPreferencesServicerProvider, contextProvider);
  }

  public static NotificationPresenter newInstance(SharedPreferencesServicer sharedPreferencesServicer,
      Context context) {
    return new NotificationPresenter(sharedPreferencesServicer, context);
  }
}
