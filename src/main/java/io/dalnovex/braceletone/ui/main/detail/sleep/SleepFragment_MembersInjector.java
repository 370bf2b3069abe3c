/*
 * Sets the presenter field of a SleepFragment using Dagger's MembersInjector. On each call,
 * injectMembers takes a SleepPresenter from the stored provider and passes it to the static
 * injectPresenter. Callers that already hold a presenter can call injectPresenter directly.
 */
package io.dalnovex.braceletone.ui.main.detail.sleep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepFragment_MembersInjector implements MembersInjector<SleepFragment> {
  private final Provider<SleepPresenter> presenterProvider;

  public SleepFragment_MembersInjector(Provider<SleepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepFragment> create(
      Provider<SleepPresenter> presenterProvider) {
    return new SleepFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SleepFragment instance, SleepPresenter presenter) {
    instance.presenter = presenter;
  }
}
