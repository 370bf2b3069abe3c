/*
 * Sets the presenter field of a PulseFragment using Dagger's MembersInjector. On each call,
 * injectMembers takes a PulsePresenter from the stored provider and passes it to the static
 * injectPresenter. Callers that already hold a presenter can call injectPresenter directly.
 */
package io.dalnovex.braceletone.ui.main.detail.pulse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PulseFragment_MembersInjector implements MembersInjector<PulseFragment> {
  private final Provider<PulsePresenter> presenterProvider;

  public PulseFragment_MembersInjector(Provider<PulsePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PulseFragment> create(
      Provider<PulsePresenter> presenterProvider) {
    return new PulseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PulseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PulseFragment instance, PulsePresenter presenter) {
    instance.presenter = presenter;
  }
}
