/*
 * Creates FamilyPresenter instances for the dependency graph. get() resolves the users repository
 * from its provider and passes it to newInstance, which calls the presenter constructor. create
 * only wraps the provider, so resolution waits until get().
 */
package io.dalnovex.braceletone.ui.kids.settings.family;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepository;

import javax.inject.Provider;

public final class FamilyPresenter_Factory implements Factory<FamilyPresenter> {
  private final Provider<KidsUsersRepository> kidsUsersRepositoryProvider;

  public FamilyPresenter_Factory(Provider<KidsUsersRepository> kidsUsersRepositoryProvider) {
    this.kidsUsersRepositoryProvider = kidsUsersRepositoryProvider;
  }

  @Override
  public FamilyPresenter get() {
    // The provider is queried on each call, so whether presenters share a repository instance
    // depends on the provider's scoping.
    return newInstance(kidsUsersRepositoryProvider.get());
  }

  public static FamilyPresenter_Factory create(
      Provider<KidsUsersRepository> kidsUsersRepositoryProvider) {
    return new FamilyPresenter_Factory(kidsUsersRepositoryProvider);
  }

  public static FamilyPresenter newInstance(KidsUsersRepository kidsUsersRepository) {
    return new FamilyPresenter(kidsUsersRepository);
  }
}
