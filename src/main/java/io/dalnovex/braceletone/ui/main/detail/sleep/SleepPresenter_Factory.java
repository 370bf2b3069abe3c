/*
 * Builds SleepPresenter instances for Dagger from three providers: a StoreRepository, a
 * DevicesRepository and Android Resources. Each call to get resolves all three providers, in that
 * order, and passes them to newInstance, which calls the constructor. Any sharing of dependencies
 * comes from the providers, since the factory keeps nothing but them.
 */
package io.dalnovex.braceletone.ui.main.detail.sleep;

import android.content.res.Resources;

import dagger.internal.Factory;

import io.dalnovex.braceletone.domain.repository.DevicesRepository;
import io.dalnovex.braceletone.domain.repository.StoreRepository;

import javax.inject.Provider;

public final class SleepPresenter_Factory implements Factory<SleepPresenter> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public SleepPresenter_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SleepPresenter get() {
    return newInstance(storeRepositoryProvider.get(), devicesRepositoryProvider.get(), resourcesProvider.get());
  }

  public static SleepPresenter_Factory create(Provider<StoreRepository> storeRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new SleepPresenter_Factory(storeRepositoryProvider, devicesRepositoryProvider, resourcesProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three dependencies; the argument order
   * must match the presenter constructor's.
   */
  public static SleepPresenter newInstance(StoreRepository storeRepository,
      DevicesRepository devicesRepository, Resources resources) {
    return new SleepPresenter(storeRepository, devicesRepository, resources);
  }
}
