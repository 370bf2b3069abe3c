/*
 * Builds KidsProfilePresenter for Dagger. get pulls a KidsUsersRepository from the provider on
 * each call and passes it to the constructor through newInstance.
 */
package io.dalnovex.braceletone.ui.kids.settings.profile;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepository;

import javax.inject.Provider;

public final class KidsProfilePresenter_Factory implements Factory<KidsProfilePresenter> {
  private final Provider<KidsUsersRepository> kidsUsersRepositoryProvider;

  public KidsProfilePresenter_Factory(Provider<KidsUsersRepository> kidsUsersRepositoryProvider) {
    this.kidsUsersRepositoryProvider = kidsUsersRepositoryProvider;
  }

  @Override
  public KidsProfilePresenter get() {
    return newInstance(kidsUsersRepositoryProvider.get());
  }

  public static KidsProfilePresenter_Factory create(
      Provider<KidsUsersRepository> kidsUsersRepositoryProvider) {
    return new KidsProfilePresenter_Factory(kidsUsersRepositoryProvider);
  }

  /**
   * Constructs directly from an already resolved repository, bypassing the provider; get delegates
   * here so both paths build the presenter the same way.
   */
  public static KidsProfilePresenter newInstance(KidsUsersRepository kidsUsersRepository) {
    return new KidsProfilePresenter(kidsUsersRepository);
  }
}
