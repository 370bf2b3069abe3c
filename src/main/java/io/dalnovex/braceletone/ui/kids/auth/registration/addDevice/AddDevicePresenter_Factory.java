/*
 * Supplies AddDevicePresenter instances to Dagger, taking the KidsWatchRepository from a provider
 * each time get is called. create wraps a provider in a factory, and newInstance builds a
 * presenter from a repository the caller already has.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.addDevice;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepository;

import javax.inject.Provider;

public final class AddDevicePresenter_Factory implements Factory<AddDevicePresenter> {
  private final Provider<KidsWatchRepository> kidsWatchRepositoryProvider;

  public AddDevicePresenter_Factory(Provider<KidsWatchRepository> kidsWatchRepositoryProvider) {
    this.kidsWatchRepositoryProvider = kidsWatchRepositoryProvider;
  }

  @Override
  public AddDevicePresenter get() {
    // The repository is fetched at call time, not when the factory is constructed, so each
    // presenter gets whatever the provider returns at that moment.
    return newInstance(kidsWatchRepositoryProvider.get());
  }

  public static AddDevicePresenter_Factory create(
      Provider<KidsWatchRepository> kidsWatchRepositoryProvider) {
    return new AddDevicePresenter_Factory(kidsWatchRepositoryProvider);
  }

  public static AddDevicePresenter newInstance(KidsWatchRepository kidsWatchRepository) {
    return new AddDevicePresenter(kidsWatchRepository);
  }
}
