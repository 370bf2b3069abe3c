/*
 * Field injector for MainPresenter's storeRepository. injectMembers fetches one repository from
 * the provider and passes it to the static injectStoreRepository, which MainPresenter_Factory also
 * calls right after building a presenter.
 */
package io.dalnovex.braceletone.ui.main.content;

import dagger.MembersInjector;

import io.dalnovex.braceletone.domain.repository.StoreRepository;

import javax.inject.Provider;

/**
 * Sets the StoreRepository field of an already constructed MainPresenter.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  public MainPresenter_MembersInjector(Provider<StoreRepository> storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<StoreRepository> storeRepositoryProvider) {
    return new MainPresenter_MembersInjector(storeRepositoryProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectStoreRepository(instance, storeRepositoryProvider.get());
  }

  public static void injectStoreRepository(MainPresenter instance,
      StoreRepository storeRepository) {
    // Writes the lateinit property's exposed field directly, so the property must keep a
    // visibility this package can reach.
    instance.storeRepository = storeRepository;
  }
}
