/*
 * Sets the presenter field of a RemoteCameraFragment. injectMembers asks the stored provider for a
 * presenter on each call and hands it to the static injectPresenter, which can also be called
 * directly with a ready presenter.
 */
package io.dalnovex.braceletone.ui.kids.main.remoteCamera;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteCameraFragment_MembersInjector implements MembersInjector<RemoteCameraFragment> {
  private final Provider<RemoteCameraPresenter> presenterProvider;

  public RemoteCameraFragment_MembersInjector(Provider<RemoteCameraPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemoteCameraFragment> create(
      Provider<RemoteCameraPresenter> presenterProvider) {
    return new RemoteCameraFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemoteCameraFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written directly, so it must be visible from this package.
   */
  public static void injectPresenter(RemoteCameraFragment instance,
      RemoteCameraPresenter presenter) {
    instance.presenter = presenter;
  }
}
