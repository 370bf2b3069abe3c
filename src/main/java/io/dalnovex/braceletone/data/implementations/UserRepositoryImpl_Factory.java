/*
 * Dagger factory for UserRepositoryImpl, holding one provider per constructor argument. get asks
 * each provider for a value and passes the values to newInstance, so every call builds a new
 * repository.
 */
package io.dalnovex.braceletone.data.implementations;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.AppDatabase;
import io.dalnovex.braceletone.domain.repository.CommandRepository;
import io.dalnovex.braceletone.helpers.PlainStore;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PlainStore> plainStoreProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  /**
   * Providers are stored, not resolved, so nothing is created until get runs.
   */
  public UserRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<PlainStore> plainStoreProvider,
      Provider<CommandRepository> commandRepositoryProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.plainStoreProvider = plainStoreProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Providers are resolved in constructor-argument order: the database, then PlainStore, then
    // CommandRepository.
    return newInstance(appDatabaseProvider.get(), plainStoreProvider.get(), commandRepositoryProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<PlainStore> plainStoreProvider,
      Provider<CommandRepository> commandRepositoryProvider) {
    return new UserRepositoryImpl_Factory(appDatabaseProvider, plainStoreProvider, commandRepositoryProvider);
  }

  /**
   * A plain constructor call that needs no providers; its argument order must match
   * UserRepositoryImpl's constructor.
   */
  public static UserRepositoryImpl newInstance(AppDatabase appDatabase, PlainStore plainStore,
      CommandRepository commandRepository) {
    return new UserRepositoryImpl(appDatabase, plainStore, commandRepository);
  }
}
