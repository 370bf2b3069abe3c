/*
 * Puts a KidsDataPresenter into a KidsDataFragment through Dagger's MembersInjector contract.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectPresenter, which assigns the fragment's presenter field.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidsDataFragment_MembersInjector implements MembersInjector<KidsDataFragment> {
  private final Provider<KidsDataPresenter> presenterProvider;

  public KidsDataFragment_MembersInjector(Provider<KidsDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidsDataFragment> create(
      Provider<KidsDataPresenter> presenterProvider) {
    return new KidsDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KidsDataFragment instance) {
    // The provider is asked on each injection. Whether the presenter is new or shared depends on
    // how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KidsDataFragment instance, KidsDataPresenter presenter) {
    instance.presenter = presenter;
  }
}
