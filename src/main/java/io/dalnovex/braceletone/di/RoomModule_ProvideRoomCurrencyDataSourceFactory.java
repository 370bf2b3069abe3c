/*
 * Supplies AppDatabase: get() pulls a Context from contextProvider and passes it to
 * RoomModule.provideRoomCurrencyDataSource. The DAO factories in this package each ask for an
 * AppDatabase, which this binding produces. Every get() calls the module again.
 */
package io.dalnovex.braceletone.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnovex.braceletone.data.AppDatabase;

import javax.inject.Provider;

public final class RoomModule_ProvideRoomCurrencyDataSourceFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomCurrencyDataSourceFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideRoomCurrencyDataSource(module, contextProvider.get());
  }

  public static RoomModule_ProvideRoomCurrencyDataSourceFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomCurrencyDataSourceFactory(module, contextProvider);
  }

  public static AppDatabase provideRoomCurrencyDataSource(RoomModule instance, Context context) {
    // A null database from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomCurrencyDataSource(context));
  }
}
