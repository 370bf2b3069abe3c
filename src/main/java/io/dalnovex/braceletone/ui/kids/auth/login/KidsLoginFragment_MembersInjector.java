/*
 * Puts a KidsLoginPresenter into a KidsLoginFragment. injectMembers takes one presenter from the
 * provider on each call and passes it to injectPresenter. injectPresenter writes the fragment's
 * presenter field directly, so that field cannot be private.
 */
package io.dalnovex.braceletone.ui.kids.auth.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidsLoginFragment_MembersInjector implements MembersInjector<KidsLoginFragment> {
  private final Provider<KidsLoginPresenter> presenterProvider;

  public KidsLoginFragment_MembersInjector(Provider<KidsLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidsLoginFragment> create(
      Provider<KidsLoginPresenter> presenterProvider) {
    return new KidsLoginFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KidsLoginFragment instance) {
    // get() runs again on every call. Whether it returns a new presenter depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KidsLoginFragment instance, KidsLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
