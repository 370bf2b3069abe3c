/*
 * Produces KidsDetachDevicePresenter instances. get() resolves the watch repository from its
 * provider and hands it to newInstance, which invokes the presenter constructor. create only
 * captures the provider; nothing is resolved until get() is called.
 */
package io.dalnovex.braceletone.ui.kids.settings.detachFromDevice;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepository;

import javax.inject.Provider;

public final class KidsDetachDevicePresenter_Factory implements Factory<KidsDetachDevicePresenter> {
  private final Provider<KidsWatchRepository> kidsWatchRepositoryProvider;

  public KidsDetachDevicePresenter_Factory(
      Provider<KidsWatchRepository> kidsWatchRepositoryProvider) {
    this.kidsWatchRepositoryProvider = kidsWatchRepositoryProvider;
  }

  @Override
  public KidsDetachDevicePresenter get() {
    // The repository is fetched from the provider on every call; reuse depends on that provider's
    // scope.
    return newInstance(kidsWatchRepositoryProvider.get());
  }

  public static KidsDetachDevicePresenter_Factory create(
      Provider<KidsWatchRepository> kidsWatchRepositoryProvider) {
    return new KidsDetachDevicePresenter_Factory(kidsWatchRepositoryProvider);
  }

  public static KidsDetachDevicePresenter newInstance(KidsWatchRepository kidsWatchRepository) {
    return new KidsDetachDevicePresenter(kidsWatchRepository);
  }
}
