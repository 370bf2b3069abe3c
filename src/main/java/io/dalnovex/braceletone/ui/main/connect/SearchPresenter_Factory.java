/*
 * Builds SearchPresenter for Dagger. get resolves a SearchRepository from the provider on each
 * call and newInstance passes it to the constructor.
 */
package io.dalnovex.braceletone.ui.main.connect;

import dagger.internal.Factory;

import io.dalnovex.braceletone.domain.repository.SearchRepository;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchPresenter_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchPresenter get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchPresenter_Factory(searchRepositoryProvider);
  }

  /**
   * Constructs from an already resolved repository without touching the provider; get delegates
   * here so construction stays in one place.
   */
  public static SearchPresenter newInstance(SearchRepository searchRepository) {
    return new SearchPresenter(searchRepository);
  }
}
