/*
 * Dagger factory that turns eleven providers into a ready MainPresenter. get pulls one instance
 * from each of the ten constructor providers in parameter order and builds the presenter through
 * newInstance. It then sets the store field through MainPresenter_MembersInjector, so what it
 * returns always has storeRepository set. create is a static way to hold the providers.
 * newInstance is the bare constructor call with no field injection.
 */
package io.dalnovex.braceletone.ui.main.content;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.DayMeasuresDAO;
import io.dalnovex.braceletone.data.KidsDAO;
import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepository;
import io.dalnovex.braceletone.domain.repository.CommandRepository;
import io.dalnovex.braceletone.domain.repository.DevicesRepository;
import io.dalnovex.braceletone.domain.repository.EventRepository;
import io.dalnovex.braceletone.domain.repository.MeasurementNotificationRepository;
import io.dalnovex.braceletone.domain.repository.StoreRepository;
import io.dalnovex.braceletone.domain.repository.UserRepository;
import io.dalnovex.braceletone.domain.repository.WeatherRepository;
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

/**
 * Builds a MainPresenter from the ten constructor providers, then sets its StoreRepository field.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * One provider per constructor parameter, kept in the constructor's order. Nothing is fetched
   * from them until get runs.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  private final Provider<DayMeasuresDAO> dayMeasuresDAOProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MeasurementNotificationRepository> measurementNotificationRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<KidsDAO> kidsDAOProvider;

  private final Provider<KidsUsersRepository> kidsUsersRepositoryProvider;

  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  /**
   * The eleventh provider is not a constructor argument. It feeds the lateinit field after
   * construction.
   */
  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * Only stores the providers and requests no dependency, so creating the factory builds no
   * repository.
   */
  public MainPresenter_Factory(Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<DayMeasuresDAO> dayMeasuresDAOProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MeasurementNotificationRepository> measurementNotificationRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider, Provider<KidsDAO> kidsDAOProvider,
      Provider<KidsUsersRepository> kidsUsersRepositoryProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.dayMeasuresDAOProvider = dayMeasuresDAOProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.measurementNotificationRepositoryProvider = measurementNotificationRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.kidsDAOProvider = kidsDAOProvider;
    this.kidsUsersRepositoryProvider = kidsUsersRepositoryProvider;
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public MainPresenter get() {
    // Each get() call may give a new or a shared object, depending on how the provider is bound.
    // The ten calls happen once per presenter built.
    MainPresenter instance = newInstance(devicesRepositoryProvider.get(), commandRepositoryProvider.get(), dayMeasuresDAOProvider.get(), userRepositoryProvider.get(), measurementNotificationRepositoryProvider.get(), eventRepositoryProvider.get(), weatherRepositoryProvider.get(), kidsDAOProvider.get(), kidsUsersRepositoryProvider.get(), sharedPreferencesServicerProvider.get());
    // Field injection comes after construction, so the constructor and init blocks must not touch
    // storeRepository. Reading the lateinit property before this line throws
    // UninitializedPropertyAccessException.
    MainPresenter_MembersInjector.injectStoreRepository(instance, storeRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MainPresenter_Factory create(Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<DayMeasuresDAO> dayMeasuresDAOProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MeasurementNotificationRepository> measurementNotificationRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider, Provider<KidsDAO> kidsDAOProvider,
      Provider<KidsUsersRepository> kidsUsersRepositoryProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new MainPresenter_Factory(devicesRepositoryProvider, commandRepositoryProvider, dayMeasuresDAOProvider, userRepositoryProvider, measurementNotificationRepositoryProvider, eventRepositoryProvider, weatherRepositoryProvider, kidsDAOProvider, kidsUsersRepositoryProvider, sharedPreferencesServicerProvider, storeRepositoryProvider);
  }

  /**
   * Builds the presenter without setting storeRepository. A caller using this directly must set
   * the field itself, for example through MainPresenter_MembersInjector.injectStoreRepository.
   */
  public static MainPresenter newInstance(DevicesRepository devicesRepository,
      CommandRepository commandRepository, DayMeasuresDAO dayMeasuresDAO,
      UserRepository userRepository,
      MeasurementNotificationRepository measurementNotificationRepository,
      EventRepository eventRepository, WeatherRepository weatherRepository, KidsDAO kidsDAO,
      KidsUsersRepository kidsUsersRepository,
      SharedPreferencesServicer sharedPreferencesServicer) {
    return new MainPresenter(devicesRepository, commandRepository, dayMeasuresDAO, userRepository, measurementNotificationRepository, eventRepository, weatherRepository, kidsDAO, kidsUsersRepository, sharedPreferencesServicer);
  }
}
