/*
 * Supplies Resources to the Dagger graph by calling the module's provideResources on each get.
 */
package io.dalnovex.braceletone.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(AppModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so no null Resources is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
