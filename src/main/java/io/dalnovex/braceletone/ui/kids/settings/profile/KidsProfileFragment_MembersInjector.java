/*
 * Sets KidsProfileFragment's presenter field for Dagger. injectMembers asks the provider for a
 * presenter and hands it to injectPresenter, which writes the field directly.
 */
package io.dalnovex.braceletone.ui.kids.settings.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidsProfileFragment_MembersInjector implements MembersInjector<KidsProfileFragment> {
  private final Provider<KidsProfilePresenter> presenterProvider;

  public KidsProfileFragment_MembersInjector(Provider<KidsProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidsProfileFragment> create(
      Provider<KidsProfilePresenter> presenterProvider) {
    return new KidsProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KidsProfileFragment instance) {
    // provider.get() runs on every injection; whether it yields a new or a shared presenter
    // depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KidsProfileFragment instance, KidsProfilePresenter presenter) {
    // Direct assignment from another class means the fragment's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
