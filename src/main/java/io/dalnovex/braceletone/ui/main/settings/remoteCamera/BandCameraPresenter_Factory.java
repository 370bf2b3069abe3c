/*
 * Creates BandCameraPresenter objects from an EventRepository provider. get fetches a repository
 * on each call and passes it to newInstance, which calls the presenter constructor; create wraps a
 * provider in a new factory.
 */
package io.dalnovex.braceletone.ui.main.settings.remoteCamera;

import dagger.internal.Factory;

import io.dalnovex.braceletone.domain.repository.EventRepository;

import javax.inject.Provider;

public final class BandCameraPresenter_Factory implements Factory<BandCameraPresenter> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public BandCameraPresenter_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public BandCameraPresenter get() {
    // No caching here: each get builds a new presenter.
    return newInstance(eventRepositoryProvider.get());
  }

  public static BandCameraPresenter_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new BandCameraPresenter_Factory(eventRepositoryProvider);
  }

  public static BandCameraPresenter newInstance(EventRepository eventRepository) {
    return new BandCameraPresenter(eventRepository);
  }
}
