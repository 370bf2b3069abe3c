/*
 * Sets TimezoneFragment's presenter field for Dagger. injectMembers takes one presenter from the
 * provider and passes it to injectPresenter, which assigns the field directly.
 */
package io.dalnovex.braceletone.ui.kids.settings.timezone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimezoneFragment_MembersInjector implements MembersInjector<TimezoneFragment> {
  private final Provider<TimezonePresenter> presenterProvider;

  public TimezoneFragment_MembersInjector(Provider<TimezonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimezoneFragment> create(
      Provider<TimezonePresenter> presenterProvider) {
    return new TimezoneFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimezoneFragment instance) {
    // Each injection calls get() once; the provider's binding decides whether the presenter is new
    // or shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TimezoneFragment instance, TimezonePresenter presenter) {
    // Direct field write, so the fragment's presenter field needs package or wider access.
    instance.presenter = presenter;
  }
}
