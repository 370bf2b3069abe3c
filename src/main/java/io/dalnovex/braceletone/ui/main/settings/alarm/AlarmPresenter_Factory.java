/*
 * Creates AlarmPresenter instances for the dependency graph. The factory keeps three providers,
 * and on each get it pulls an alarm DAO, a command repository and a device repository, in that
 * order. It then passes them to the presenter's constructor through newInstance. The static create
 * wraps providers into a factory, while newInstance builds a presenter from dependencies that are
 * already resolved.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.AlarmDAO;
import io.dalnovex.braceletone.domain.repository.CommandRepository;
import io.dalnovex.braceletone.domain.repository.DevicesRepository;

import javax.inject.Provider;

public final class AlarmPresenter_Factory implements Factory<AlarmPresenter> {
  private final Provider<AlarmDAO> alarmDAOProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  private final Provider<DevicesRepository> deviceRepositoryProvider;

  public AlarmPresenter_Factory(Provider<AlarmDAO> alarmDAOProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<DevicesRepository> deviceRepositoryProvider) {
    this.alarmDAOProvider = alarmDAOProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public AlarmPresenter get() {
    // Every call asks each provider again, so whether presenters share these dependencies depends
    // on how those providers are scoped.
    return newInstance(alarmDAOProvider.get(), commandRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static AlarmPresenter_Factory create(Provider<AlarmDAO> alarmDAOProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<DevicesRepository> deviceRepositoryProvider) {
    return new AlarmPresenter_Factory(alarmDAOProvider, commandRepositoryProvider, deviceRepositoryProvider);
  }

  public static AlarmPresenter newInstance(AlarmDAO alarmDAO, CommandRepository commandRepository,
      DevicesRepository deviceRepository) {
    return new AlarmPresenter(alarmDAO, commandRepository, deviceRepository);
  }
}
