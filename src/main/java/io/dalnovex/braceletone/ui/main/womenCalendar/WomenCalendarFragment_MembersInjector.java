/*
 * Sets the presenter field of a WomenCalendarFragment. injectMembers takes a presenter from the
 * provider on each call and passes it to the static injectPresenter, which assigns the field
 * directly. The field therefore cannot be private.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WomenCalendarFragment_MembersInjector implements MembersInjector<WomenCalendarFragment> {
  private final Provider<WomenCalendarPresenter> presenterProvider;

  public WomenCalendarFragment_MembersInjector(Provider<WomenCalendarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WomenCalendarFragment> create(
      Provider<WomenCalendarPresenter> presenterProvider) {
    return new WomenCalendarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WomenCalendarFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WomenCalendarFragment instance,
      WomenCalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
