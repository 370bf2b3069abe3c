/*
 * Injects an AlarmPresenter into an AlarmFragment: the injector holds a provider, and each
 * injectMembers call takes one presenter from it and assigns it through the static
 * injectPresenter.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmFragment_MembersInjector implements MembersInjector<AlarmFragment> {
  private final Provider<AlarmPresenter> presenterProvider;

  public AlarmFragment_MembersInjector(Provider<AlarmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlarmFragment> create(Provider<AlarmPresenter> presenterProvider) {
    return new AlarmFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlarmFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AlarmFragment instance, AlarmPresenter presenter) {
    // The field is written directly, so it must stay non-private and visible to this package.
    instance.presenter = presenter;
  }
}
