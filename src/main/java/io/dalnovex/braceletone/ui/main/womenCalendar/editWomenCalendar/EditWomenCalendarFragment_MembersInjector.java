/*
 * Dagger members injector for EditWomenCalendarFragment. create wraps a presenter Provider.
 * injectMembers asks that Provider for a presenter on every injection and writes it straight into
 * the fragment.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar.editWomenCalendar;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of an existing EditWomenCalendarFragment.
 */
public final class EditWomenCalendarFragment_MembersInjector implements MembersInjector<EditWomenCalendarFragment> {
  private final Provider<EditWomenCalendarPresenter> presenterProvider;

  public EditWomenCalendarFragment_MembersInjector(
      Provider<EditWomenCalendarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditWomenCalendarFragment> create(
      Provider<EditWomenCalendarPresenter> presenterProvider) {
    return new EditWomenCalendarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditWomenCalendarFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditWomenCalendarFragment instance,
      EditWomenCalendarPresenter presenter) {
    // This is a direct field write, so the presenter field must stay non-private and visible from
    // this package.
    instance.presenter = presenter;
  }
}
