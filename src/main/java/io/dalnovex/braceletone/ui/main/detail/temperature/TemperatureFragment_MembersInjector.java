/*
 * Sets the presenter field of a TemperatureFragment after the fragment exists. injectMembers draws
 * one presenter from the provider on each call and passes it to injectPresenter, which writes the
 * package-visible field directly.
 */
package io.dalnovex.braceletone.ui.main.detail.temperature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureFragment_MembersInjector implements MembersInjector<TemperatureFragment> {
  private final Provider<TemperaturePresenter> presenterProvider;

  public TemperatureFragment_MembersInjector(Provider<TemperaturePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TemperatureFragment> create(
      Provider<TemperaturePresenter> presenterProvider) {
    return new TemperatureFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TemperatureFragment instance) {
    // The provider is queried again on every call, so the fragment receives whatever instance the
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is static, so a caller that already holds a presenter can set it without a
   * provider.
   */
  public static void injectPresenter(TemperatureFragment instance,
      TemperaturePresenter presenter) {
    instance.presenter = presenter;
  }
}
