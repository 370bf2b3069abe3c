/*
 * Fills the presenter field of a BandCameraFragment. injectMembers takes a presenter from the
 * provider on each call and passes it to the static injectPresenter, which assigns the field
 * directly.
 */
package io.dalnovex.braceletone.ui.main.settings.remoteCamera;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BandCameraFragment_MembersInjector implements MembersInjector<BandCameraFragment> {
  private final Provider<BandCameraPresenter> presenterProvider;

  public BandCameraFragment_MembersInjector(Provider<BandCameraPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BandCameraFragment> create(
      Provider<BandCameraPresenter> presenterProvider) {
    return new BandCameraFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BandCameraFragment instance) {
    // The provider is asked again for every fragment injected; this class keeps no presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects the presenter into the {@code io.dalnovex.braceletone.ui.main.settings.remoteCamera.BandCameraFragment.presenter} field.
   */
  public static void injectPresenter(BandCameraFragment instance, BandCameraPresenter presenter) {
    instance.presenter = presenter;
  }
}
