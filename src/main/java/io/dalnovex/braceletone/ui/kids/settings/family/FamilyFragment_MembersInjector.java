/*
 * Gives a FamilyFragment its presenter. injectMembers obtains a presenter from the provider on
 * each call and assigns it to the fragment's presenter field, so the field stays unset until
 * injection has happened.
 */
package io.dalnovex.braceletone.ui.kids.settings.family;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyFragment_MembersInjector implements MembersInjector<FamilyFragment> {
  private final Provider<FamilyPresenter> presenterProvider;

  public FamilyFragment_MembersInjector(Provider<FamilyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamilyFragment> create(
      Provider<FamilyPresenter> presenterProvider) {
    return new FamilyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FamilyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct assignment for a presenter already in hand; it does no provider lookup and no checks.
   */
  public static void injectPresenter(FamilyFragment instance, FamilyPresenter presenter) {
    instance.presenter = presenter;
  }
}
