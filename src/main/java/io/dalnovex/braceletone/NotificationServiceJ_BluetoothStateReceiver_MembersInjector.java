/*
 * Dagger members injector for the nested BluetoothStateReceiver of NotificationServiceJ. It holds
 * one provider, and on each injectMembers call it takes one DevicesRepository from it and writes
 * it to the receiver's devicesRepository field.
 */
package io.dalnovex.braceletone;

import dagger.MembersInjector;

import io.dalnovex.braceletone.domain.repository.DevicesRepository;

import javax.inject.Provider;

public final class NotificationServiceJ_BluetoothStateReceiver_MembersInjector implements MembersInjector<NotificationServiceJ.BluetoothStateReceiver> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  public NotificationServiceJ_BluetoothStateReceiver_MembersInjector(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  public static MembersInjector<NotificationServiceJ.BluetoothStateReceiver> create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new NotificationServiceJ_BluetoothStateReceiver_MembersInjector(devicesRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationServiceJ.BluetoothStateReceiver instance) {
    injectDevicesRepository(instance, devicesRepositoryProvider.get());
  }

  /**
   * Static setter usable without an injector instance. It assigns whatever is passed, null
   * included, and does no other work.
   */
  public static void injectDevicesRepository(NotificationServiceJ.BluetoothStateReceiver instance,
      DevicesRepository devicesRepository) {
    instance.devicesRepository = devicesRepository;
  }
}
