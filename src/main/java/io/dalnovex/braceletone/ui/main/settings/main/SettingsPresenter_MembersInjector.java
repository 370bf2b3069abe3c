/*
 * Fills six fields of a SettingsPresenter from providers. The constructor or create stores one
 * Provider per field. injectMembers then calls get on each provider in a fixed order and passes
 * the result to the matching static inject method, which assigns the field directly. The static
 * inject methods can also be called alone to set a single field. Two of the providers have type
 * CommandRepository, and they fill two distinct fields, commandRepository and commandManager.
 */
package io.dalnovex.braceletone.ui.main.settings.main;

import dagger.MembersInjector;

import io.dalnovex.braceletone.data.AppDatabase;
import io.dalnovex.braceletone.domain.repository.CommandRepository;
import io.dalnovex.braceletone.domain.repository.DevicesRepository;
import io.dalnovex.braceletone.domain.repository.UserRepository;
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DevicesRepository> deviceRepositoryProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  /**
   * A second CommandRepository provider kept apart from commandRepositoryProvider, so the two
   * fields may get different objects depending on what each provider returns.
   */
  private final Provider<CommandRepository> commandManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SettingsPresenter_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<DevicesRepository> deviceRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<CommandRepository> commandManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
    this.commandManagerProvider = commandManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Static factory equivalent to the constructor. Argument order must match the fields: the two
   * CommandRepository parameters share a type, so swapping them still compiles but fills the wrong
   * fields.
   */
  public static MembersInjector<SettingsPresenter> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DevicesRepository> deviceRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<CommandRepository> commandManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SettingsPresenter_MembersInjector(userRepositoryProvider, deviceRepositoryProvider, commandRepositoryProvider, sharedPreferencesServicerProvider, commandManagerProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // get is called once per field on every injection, so each Provider decides whether the
    // presenter receives a shared or a fresh object.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectCommandRepository(instance, commandRepositoryProvider.get());
    injectSharedPreferencesServicer(instance, sharedPreferencesServicerProvider.get());
    injectCommandManager(instance, commandManagerProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectUserRepository(SettingsPresenter instance,
      UserRepository userRepository) {
    // Writes the field directly with no null check, so a provider returning null leaves the field
    // null.
    instance.userRepository = userRepository;
  }

  public static void injectDeviceRepository(SettingsPresenter instance,
      DevicesRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectCommandRepository(SettingsPresenter instance,
      CommandRepository commandRepository) {
    instance.commandRepository = commandRepository;
  }

  public static void injectSharedPreferencesServicer(SettingsPresenter instance,
      SharedPreferencesServicer sharedPreferencesServicer) {
    instance.sharedPreferencesServicer = sharedPreferencesServicer;
  }

  public static void injectCommandManager(SettingsPresenter instance,
      CommandRepository commandManager) {
    // Fills commandManager, not commandRepository, even though both take a CommandRepository.
    instance.commandManager = commandManager;
  }

  public static void injectAppDatabase(SettingsPresenter instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
