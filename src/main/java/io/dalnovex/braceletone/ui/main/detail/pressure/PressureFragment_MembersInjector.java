package io.dalnovex.braceletone.ui.main.detail.pressure;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A utility class that the annotation processor uses to inject fields and create a MembersInjector.
 */
public final class PressureFragment_MembersInjector implements MembersInjector<PressureFragment> {
  /**
   * A fresh presenter is fetched from this provider on each injectMembers call.
   */
  private final Provider<PressurePresenter> presenterProvider;

  public PressureFragment_MembersInjector(Provider<PressurePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PressureFragment> create(
      Provider<PressurePresenter> presenterProvider) {
    return new PressureFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PressureFragment instance) {
    // Overwrites any presenter already in the field; injecting twice replaces it.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This static method injects a value into the {@code presenter} field.
   */
  public static void injectPresenter(PressureFragment instance, PressurePresenter presenter) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
