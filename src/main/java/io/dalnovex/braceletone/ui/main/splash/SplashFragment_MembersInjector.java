/*
 * Sets the presenter field of a SplashFragment. injectMembers takes a presenter from the provider
 * on each call and hands it to the static injectPresenter, which assigns the field directly.
 */
package io.dalnovex.braceletone.ui.main.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashFragment_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SplashPresenter> presenterProvider) {
    return new SplashFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashFragment instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
