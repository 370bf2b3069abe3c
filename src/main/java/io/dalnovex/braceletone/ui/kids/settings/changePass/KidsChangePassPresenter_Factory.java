/*
 * Builds KidsChangePassPresenter instances for the dependency graph. get() resolves the auth
 * repository and then the DAO from their providers and passes both to newInstance, which calls the
 * presenter constructor. create only wraps the two providers and resolves nothing until get() is
 * called.
 */
package io.dalnovex.braceletone.ui.kids.settings.changePass;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.KidsDAO;
import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepository;

import javax.inject.Provider;

public final class KidsChangePassPresenter_Factory implements Factory<KidsChangePassPresenter> {
  private final Provider<KidsAuthRepository> kidsAuthRepositoryProvider;

  private final Provider<KidsDAO> kidsDAOProvider;

  public KidsChangePassPresenter_Factory(Provider<KidsAuthRepository> kidsAuthRepositoryProvider,
      Provider<KidsDAO> kidsDAOProvider) {
    this.kidsAuthRepositoryProvider = kidsAuthRepositoryProvider;
    this.kidsDAOProvider = kidsDAOProvider;
  }

  @Override
  public KidsChangePassPresenter get() {
    // Both providers are resolved on every call. Whether presenters share a repository or DAO
    // instance therefore depends on how those providers are scoped, not on this factory.
    return newInstance(kidsAuthRepositoryProvider.get(), kidsDAOProvider.get());
  }

  public static KidsChangePassPresenter_Factory create(
      Provider<KidsAuthRepository> kidsAuthRepositoryProvider, Provider<KidsDAO> kidsDAOProvider) {
    return new KidsChangePassPresenter_Factory(kidsAuthRepositoryProvider, kidsDAOProvider);
  }

  public static KidsChangePassPresenter newInstance(KidsAuthRepository kidsAuthRepository,
      KidsDAO kidsDAO) {
    return new KidsChangePassPresenter(kidsAuthRepository, kidsDAO);
  }
}
