/*
 * Gives a KidsSosContactsFragment its presenter. injectMembers asks the provider for a presenter
 * each time it runs and assigns it to the fragment's presenter field. The field has no value until
 * this step has been carried out.
 */
package io.dalnovex.braceletone.ui.kids.settings.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidsSosContactsFragment_MembersInjector implements MembersInjector<KidsSosContactsFragment> {
  private final Provider<KidsSosContactsPresenter> presenterProvider;

  public KidsSosContactsFragment_MembersInjector(
      Provider<KidsSosContactsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidsSosContactsFragment> create(
      Provider<KidsSosContactsPresenter> presenterProvider) {
    return new KidsSosContactsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KidsSosContactsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with an already resolved presenter; the provider is not consulted here.
   */
  public static void injectPresenter(KidsSosContactsFragment instance,
      KidsSosContactsPresenter presenter) {
    instance.presenter = presenter;
  }
}
