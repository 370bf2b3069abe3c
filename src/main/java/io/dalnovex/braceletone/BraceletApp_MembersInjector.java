/*
 * Dagger members injector that sets the kidsNotificationRepository field of BraceletApp from a
 * provider. injectMembers takes one instance from the provider on each call and hands it to the
 * static setter.
 */
package io.dalnovex.braceletone;

import dagger.MembersInjector;

import io.dalnovex.braceletone.data.remote.kidsApi.notifications.KidsNotificationRepository;

import javax.inject.Provider;

public final class BraceletApp_MembersInjector implements MembersInjector<BraceletApp> {
  private final Provider<KidsNotificationRepository> kidsNotificationRepositoryProvider;

  public BraceletApp_MembersInjector(
      Provider<KidsNotificationRepository> kidsNotificationRepositoryProvider) {
    this.kidsNotificationRepositoryProvider = kidsNotificationRepositoryProvider;
  }

  public static MembersInjector<BraceletApp> create(
      Provider<KidsNotificationRepository> kidsNotificationRepositoryProvider) {
    return new BraceletApp_MembersInjector(kidsNotificationRepositoryProvider);
  }

  @Override
  public void injectMembers(BraceletApp instance) {
    // get() runs once per injection, and whether it returns a shared instance depends on the
    // provider's binding.
    injectKidsNotificationRepository(instance, kidsNotificationRepositoryProvider.get());
  }

  /**
   * Static, so it can set the field without building an injector. It writes whatever is passed,
   * null included.
   */
  public static void injectKidsNotificationRepository(BraceletApp instance,
      KidsNotificationRepository kidsNotificationRepository) {
    instance.kidsNotificationRepository = kidsNotificationRepository;
  }
}
