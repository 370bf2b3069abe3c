/*
 * Fills the presenter field of a NotificationFragment from a provider. injectMembers asks the
 * provider for a presenter on each call and hands it to the static injectPresenter, which assigns
 * the field directly.
 */
package io.dalnovex.braceletone.ui.main.settings.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationFragment_MembersInjector(Provider<NotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationPresenter> presenterProvider) {
    return new NotificationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // A new provider lookup on each injection; whether it yields the same presenter is up to the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects the presenter into the {@code io.dalnovex.braceletone.ui.main.settings.notifications.NotificationFragment.presenter} field.
   */
  public static void injectPresenter(NotificationFragment instance, NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
