/*
 * Builds WomenCalendarPresenter objects for Dagger from one UserRepository provider. create only
 * stores the provider. Each get() asks it for a repository and passes that to newInstance, which
 * calls the constructor, so no presenter is cached here.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar;

import dagger.internal.Factory;

import io.dalnovex.braceletone.domain.repository.UserRepository;

import javax.inject.Provider;

public final class WomenCalendarPresenter_Factory implements Factory<WomenCalendarPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WomenCalendarPresenter_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WomenCalendarPresenter get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static WomenCalendarPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WomenCalendarPresenter_Factory(userRepositoryProvider);
  }

  public static WomenCalendarPresenter newInstance(UserRepository userRepository) {
    return new WomenCalendarPresenter(userRepository);
  }
}
