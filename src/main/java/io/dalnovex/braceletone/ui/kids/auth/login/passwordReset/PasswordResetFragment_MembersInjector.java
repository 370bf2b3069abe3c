/*
 * Puts a PasswordResetPresenter into a PasswordResetFragment. injectMembers asks the provider for
 * a presenter each time it runs, and the static injectPresenter stores it in the fragment's
 * presenter field, which must therefore be reachable from this package.
 */
package io.dalnovex.braceletone.ui.kids.auth.login.passwordReset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetFragment_MembersInjector implements MembersInjector<PasswordResetFragment> {
  private final Provider<PasswordResetPresenter> presenterProvider;

  public PasswordResetFragment_MembersInjector(Provider<PasswordResetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordResetFragment> create(
      Provider<PasswordResetPresenter> presenterProvider) {
    return new PasswordResetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordResetFragment instance) {
    // One provider lookup per injection. Injecting the same fragment twice replaces its presenter
    // with whatever the second get() returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PasswordResetFragment instance, PasswordResetPresenter presenter) {
    instance.presenter = presenter;
  }
}
