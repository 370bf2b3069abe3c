/*
 * Puts an AddDevicePresenter into an AddDeviceFragment through Dagger's MembersInjector contract.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectPresenter, which assigns the fragment's presenter field directly.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.addDevice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceFragment_MembersInjector implements MembersInjector<AddDeviceFragment> {
  private final Provider<AddDevicePresenter> presenterProvider;

  public AddDeviceFragment_MembersInjector(Provider<AddDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddDeviceFragment> create(
      Provider<AddDevicePresenter> presenterProvider) {
    return new AddDeviceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddDeviceFragment instance) {
    // The provider is asked again on every injection. Whether the presenter is new or shared each
    // time depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddDeviceFragment instance, AddDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
