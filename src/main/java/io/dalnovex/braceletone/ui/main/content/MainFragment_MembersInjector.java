/*
 * Dagger members injector for MainFragment. create wraps a presenter provider, and injectMembers
 * takes one presenter from it and passes it to the static injectPresenter, which can also be
 * called directly with a presenter already at hand.
 */
package io.dalnovex.braceletone.ui.main.content;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a MainFragment, getting a new one from the provider at each injection.
 */
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainPresenter> presenterProvider;

  public MainFragment_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<MainPresenter> presenterProvider) {
    return new MainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Calls get() once per injection, so repeated injections ask the provider again each time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainFragment instance, MainPresenter presenter) {
    // The field is assigned directly, so it must stay visible from this package.
    instance.presenter = presenter;
  }
}
