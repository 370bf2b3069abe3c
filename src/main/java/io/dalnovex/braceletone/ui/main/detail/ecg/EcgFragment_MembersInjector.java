package io.dalnovex.braceletone.ui.main.detail.ecg;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A utility class that the annotation processor uses to inject fields and create a MembersInjector.
 */
public final class EcgFragment_MembersInjector implements MembersInjector<EcgFragment> {
  /**
   * A fresh presenter is fetched from this provider on each injectMembers call.
   */
  private final Provider<EcgPresenter> presenterProvider;

  public EcgFragment_MembersInjector(Provider<EcgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EcgFragment> create(Provider<EcgPresenter> presenterProvider) {
    return new EcgFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EcgFragment instance) {
    // Overwrites any presenter already in the field; injecting twice replaces it.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This static method injects a value into the {@code presenter} field.
   */
  public static void injectPresenter(EcgFragment instance, EcgPresenter presenter) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
