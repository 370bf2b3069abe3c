/*
 * Fills the sharedPreferencesServicer field of a KidsSettingsPresenter after the presenter has
 * been built. injectMembers pulls a value from the stored provider on each call and passes it to
 * the static injectSharedPreferencesServicer. KidsSettingsPresenter_Factory also calls that method
 * directly, right after it constructs a presenter.
 */
package io.dalnovex.braceletone.ui.kids.settings;

import dagger.MembersInjector;

import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

public final class KidsSettingsPresenter_MembersInjector implements MembersInjector<KidsSettingsPresenter> {
  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  public KidsSettingsPresenter_MembersInjector(
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider) {
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
  }

  public static MembersInjector<KidsSettingsPresenter> create(
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider) {
    return new KidsSettingsPresenter_MembersInjector(sharedPreferencesServicerProvider);
  }

  @Override
  public void injectMembers(KidsSettingsPresenter instance) {
    injectSharedPreferencesServicer(instance, sharedPreferencesServicerProvider.get());
  }

  /**
   * Overwrites whatever the field already holds, and a null argument is stored as it is. The field
   * is assigned directly, so it must be visible from this package.
   */
  public static void injectSharedPreferencesServicer(KidsSettingsPresenter instance,
      SharedPreferencesServicer sharedPreferencesServicer) {
    instance.sharedPreferencesServicer = sharedPreferencesServicer;
  }
}
