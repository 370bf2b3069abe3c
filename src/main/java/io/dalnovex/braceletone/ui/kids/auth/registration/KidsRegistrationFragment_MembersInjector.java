/*
 * Puts a KidsRegistrationPresenter into a KidsRegistrationFragment. injectMembers calls get() on
 * the stored provider and passes the result to injectPresenter. injectPresenter assigns the
 * fragment's presenter field directly, so that field must stay visible to this class.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidsRegistrationFragment_MembersInjector implements MembersInjector<KidsRegistrationFragment> {
  private final Provider<KidsRegistrationPresenter> presenterProvider;

  public KidsRegistrationFragment_MembersInjector(Provider<KidsRegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidsRegistrationFragment> create(
      Provider<KidsRegistrationPresenter> presenterProvider) {
    return new KidsRegistrationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KidsRegistrationFragment instance) {
    // The provider is only consulted here, not when this object is constructed or created.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KidsRegistrationFragment instance, KidsRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
