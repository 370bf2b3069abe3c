/*
 * Puts a CreateChildPresenter into a CreateChildFragment. injectMembers fetches one presenter from
 * the provider and passes it to injectPresenter. The static injectPresenter writes the fragment's
 * presenter field directly and can also be called on its own.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateChildFragment_MembersInjector implements MembersInjector<CreateChildFragment> {
  private final Provider<CreateChildPresenter> presenterProvider;

  public CreateChildFragment_MembersInjector(Provider<CreateChildPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateChildFragment> create(
      Provider<CreateChildPresenter> presenterProvider) {
    return new CreateChildFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateChildFragment instance) {
    // get() is called per injection, not cached in this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateChildFragment instance, CreateChildPresenter presenter) {
    instance.presenter = presenter;
  }
}
