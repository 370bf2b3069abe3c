/*
 * Gives a KidsChangePassFragment its presenter. injectMembers asks the provider for a presenter on
 * each call and writes it directly into the fragment's presenter field, so that field stays unset
 * until injection has run.
 */
package io.dalnovex.braceletone.ui.kids.settings.changePass;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidsChangePassFragment_MembersInjector implements MembersInjector<KidsChangePassFragment> {
  private final Provider<KidsChangePassPresenter> presenterProvider;

  public KidsChangePassFragment_MembersInjector(
      Provider<KidsChangePassPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidsChangePassFragment> create(
      Provider<KidsChangePassPresenter> presenterProvider) {
    return new KidsChangePassFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KidsChangePassFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a caller already holding a presenter can assign it without a provider; it only
   * sets the fragment's package-visible field.
   */
  public static void injectPresenter(KidsChangePassFragment instance,
      KidsChangePassPresenter presenter) {
    instance.presenter = presenter;
  }
}
