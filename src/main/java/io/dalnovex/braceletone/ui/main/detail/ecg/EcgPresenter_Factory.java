/*
 * Supplies EcgPresenter instances by pulling a CommandRepository and an EventRepository from their
 * providers and passing them, in that order, to the presenter's constructor.
 */
package io.dalnovex.braceletone.ui.main.detail.ecg;

import dagger.internal.Factory;

import io.dalnovex.braceletone.domain.repository.CommandRepository;
import io.dalnovex.braceletone.domain.repository.EventRepository;

import javax.inject.Provider;

public final class EcgPresenter_Factory implements Factory<EcgPresenter> {
  private final Provider<CommandRepository> commandRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  public EcgPresenter_Factory(Provider<CommandRepository> commandRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EcgPresenter get() {
    // Both providers are asked again on every call and a new presenter is built each time. Whether
    // repositories are shared therefore depends only on how those providers are scoped.
    return newInstance(commandRepositoryProvider.get(), eventRepositoryProvider.get());
  }

  public static EcgPresenter_Factory create(
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new EcgPresenter_Factory(commandRepositoryProvider, eventRepositoryProvider);
  }

  /**
   * Builds a presenter straight from repositories the caller already holds, without touching any
   * provider.
   */
  public static EcgPresenter newInstance(CommandRepository commandRepository,
      EventRepository eventRepository) {
    return new EcgPresenter(commandRepository, eventRepository);
  }
}
