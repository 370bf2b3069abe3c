/*
 * Gives a KidsDetachDeviceFragment its presenter. On each injectMembers call a presenter is taken
 * from the provider and written into the fragment's presenter field, which stays empty until this
 * runs.
 */
package io.dalnovex.braceletone.ui.kids.settings.detachFromDevice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidsDetachDeviceFragment_MembersInjector implements MembersInjector<KidsDetachDeviceFragment> {
  private final Provider<KidsDetachDevicePresenter> presenterProvider;

  public KidsDetachDeviceFragment_MembersInjector(
      Provider<KidsDetachDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidsDetachDeviceFragment> create(
      Provider<KidsDetachDevicePresenter> presenterProvider) {
    return new KidsDetachDeviceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KidsDetachDeviceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Lets a caller inject a presenter it already holds; it simply assigns the fragment's
   * package-visible field.
   */
  public static void injectPresenter(KidsDetachDeviceFragment instance,
      KidsDetachDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
