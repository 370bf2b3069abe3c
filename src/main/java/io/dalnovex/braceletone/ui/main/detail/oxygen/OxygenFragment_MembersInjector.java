package io.dalnovex.braceletone.ui.main.detail.oxygen;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A utility class that the annotation processor uses to inject fields and create a MembersInjector.
 */
public final class OxygenFragment_MembersInjector implements MembersInjector<OxygenFragment> {
  /**
   * A fresh presenter is fetched from this provider on each injectMembers call.
   */
  private final Provider<OxygenPresenter> presenterProvider;

  public OxygenFragment_MembersInjector(Provider<OxygenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OxygenFragment> create(Provider<OxygenPresenter> presenterProvider) {
    return new OxygenFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OxygenFragment instance) {
    // Overwrites any presenter already in the field; injecting twice replaces it.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This static method injects a value into the {@code presenter} field.
   */
  public static void injectPresenter(OxygenFragment instance, OxygenPresenter presenter) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
