/*
 * Sets SearchFragment's presenter field for Dagger. injectMembers fetches a presenter from the
 * provider and injectPresenter writes it into the field.
 */
package io.dalnovex.braceletone.ui.main.connect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<SearchPresenter> presenterProvider) {
    return new SearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // get() is called once per injection; the provider's binding decides whether presenters are
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
    // Assigns the field directly, so it must not be private.
    instance.presenter = presenter;
  }
}
