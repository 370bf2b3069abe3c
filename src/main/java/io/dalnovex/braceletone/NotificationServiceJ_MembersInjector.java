/*
 * Dagger members injector that, once created with one provider per dependency, fills a
 * NotificationServiceJ in a single pass. injectMembers calls get() on every provider and routes
 * each result through a static setter that assigns the field directly. Because another class
 * assigns them, those fields cannot be private.
 */
package io.dalnovex.braceletone;

import dagger.MembersInjector;

import io.dalnovex.braceletone.domain.repository.CommandRepository;
import io.dalnovex.braceletone.domain.repository.DevicesRepository;
import io.dalnovex.braceletone.domain.repository.EventRepository;
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

/**
 * Fills four fields of NotificationServiceJ. Each comes from its own provider.
 */
public final class NotificationServiceJ_MembersInjector implements MembersInjector<NotificationServiceJ> {
  /**
   * The provider named commandManager supplies a CommandRepository, which is written to the
   * service's commandManager field.
   */
  private final Provider<CommandRepository> commandManagerProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  /**
   * Providers are stored unchanged, in the same order as in create. All four types differ, so
   * passing them in the wrong order fails at compile time.
   */
  public NotificationServiceJ_MembersInjector(Provider<CommandRepository> commandManagerProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.commandManagerProvider = commandManagerProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  public static MembersInjector<NotificationServiceJ> create(
      Provider<CommandRepository> commandManagerProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new NotificationServiceJ_MembersInjector(commandManagerProvider, devicesRepositoryProvider, sharedPreferencesServicerProvider, eventRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationServiceJ instance) {
    // Fields are set in the order command, devices, preferences, event. If a provider throws, the
    // fields before it keep their new values and those after it stay unset.
    injectCommandManager(instance, commandManagerProvider.get());
    injectDevicesRepository(instance, devicesRepositoryProvider.get());
    injectSharedPreferencesServicer(instance, sharedPreferencesServicerProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
  }

  /**
   * Each static setter can also be called on its own. It overwrites the field with the given
   * value.
   */
  public static void injectCommandManager(NotificationServiceJ instance,
      CommandRepository commandManager) {
    instance.commandManager = commandManager;
  }

  public static void injectDevicesRepository(NotificationServiceJ instance,
      DevicesRepository devicesRepository) {
    instance.devicesRepository = devicesRepository;
  }

  public static void injectSharedPreferencesServicer(NotificationServiceJ instance,
      SharedPreferencesServicer sharedPreferencesServicer) {
    instance.sharedPreferencesServicer = sharedPreferencesServicer;
  }

  public static void injectEventRepository(NotificationServiceJ instance,
      EventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }
}
