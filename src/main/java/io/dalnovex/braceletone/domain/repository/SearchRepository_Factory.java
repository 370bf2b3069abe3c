/*
 * Dagger factory for SearchRepository, which needs no dependencies. create returns one shared
 * factory from the holder class, and each get constructs a new SearchRepository.
 */
package io.dalnovex.braceletone.domain.repository;

import dagger.internal.Factory;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  @Override
  public SearchRepository get() {
    return newInstance();
  }

  public static SearchRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchRepository newInstance() {
    return new SearchRepository();
  }

  private static final class InstanceHolder {
    private static final SearchRepository_Factory INSTANCE = new SearchRepository_Factory();
  }
}
