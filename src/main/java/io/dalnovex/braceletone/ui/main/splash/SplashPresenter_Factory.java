/*
 * Builds SplashPresenter objects for Dagger from four providers: devices repository, KidsDAO, kids
 * auth repository and the shared-preferences helper. create only wraps the providers. Each get()
 * then draws one value from every provider and passes them, in that order, to newInstance, which
 * calls the presenter's constructor.
 */
package io.dalnovex.braceletone.ui.main.splash;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.KidsDAO;
import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepository;
import io.dalnovex.braceletone.domain.repository.DevicesRepository;
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<KidsDAO> kidsDAOProvider;

  private final Provider<KidsAuthRepository> kidsAuthRepositoryProvider;

  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  public SplashPresenter_Factory(Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<KidsDAO> kidsDAOProvider, Provider<KidsAuthRepository> kidsAuthRepositoryProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.kidsDAOProvider = kidsDAOProvider;
    this.kidsAuthRepositoryProvider = kidsAuthRepositoryProvider;
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Nothing is cached here, so each get() builds a new presenter; two calls give two presenters
    // unless an outer scope reuses the result.
    return newInstance(devicesRepositoryProvider.get(), kidsDAOProvider.get(), kidsAuthRepositoryProvider.get(), sharedPreferencesServicerProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider, Provider<KidsDAO> kidsDAOProvider,
      Provider<KidsAuthRepository> kidsAuthRepositoryProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider) {
    return new SplashPresenter_Factory(devicesRepositoryProvider, kidsDAOProvider, kidsAuthRepositoryProvider, sharedPreferencesServicerProvider);
  }

  /**
   * Takes ready values, so a presenter can be built without any Provider. The parameter order must
   * match the SplashPresenter constructor, or arguments of the same type would be swapped.
   */
  public static SplashPresenter newInstance(DevicesRepository devicesRepository, KidsDAO kidsDAO,
      KidsAuthRepository kidsAuthRepository,
      SharedPreferencesServicer sharedPreferencesServicer) {
    return new SplashPresenter(devicesRepository, kidsDAO, kidsAuthRepository, sharedPreferencesServicer);
  }
}
