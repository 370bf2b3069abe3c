/*
 * Supplies KidsDataPresenter instances to Dagger, taking the KidsAuthRepository from a provider
 * each time get is called. create wraps a provider in a factory, and newInstance builds a
 * presenter from a repository the caller already has.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.data;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepository;

import javax.inject.Provider;

public final class KidsDataPresenter_Factory implements Factory<KidsDataPresenter> {
  private final Provider<KidsAuthRepository> kidsAuthRepositoryProvider;

  public KidsDataPresenter_Factory(Provider<KidsAuthRepository> kidsAuthRepositoryProvider) {
    this.kidsAuthRepositoryProvider = kidsAuthRepositoryProvider;
  }

  @Override
  public KidsDataPresenter get() {
    // The repository is fetched when get runs, not when the factory is built, so each presenter
    // gets the provider's value at that moment.
    return newInstance(kidsAuthRepositoryProvider.get());
  }

  public static KidsDataPresenter_Factory create(
      Provider<KidsAuthRepository> kidsAuthRepositoryProvider) {
    return new KidsDataPresenter_Factory(kidsAuthRepositoryProvider);
  }

  public static KidsDataPresenter newInstance(KidsAuthRepository kidsAuthRepository) {
    return new KidsDataPresenter(kidsAuthRepository);
  }
}
