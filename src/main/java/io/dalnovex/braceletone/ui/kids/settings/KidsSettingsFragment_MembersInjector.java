/*
 * Sets the presenter field of a KidsSettingsFragment. injectMembers asks the stored provider for a
 * presenter on each call and passes it to the static injectPresenter, which also accepts a
 * presenter supplied directly.
 */
package io.dalnovex.braceletone.ui.kids.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidsSettingsFragment_MembersInjector implements MembersInjector<KidsSettingsFragment> {
  private final Provider<KidsSettingsPresenter> presenterProvider;

  public KidsSettingsFragment_MembersInjector(Provider<KidsSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidsSettingsFragment> create(
      Provider<KidsSettingsPresenter> presenterProvider) {
    return new KidsSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KidsSettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectPresenter(KidsSettingsFragment instance,
      KidsSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
