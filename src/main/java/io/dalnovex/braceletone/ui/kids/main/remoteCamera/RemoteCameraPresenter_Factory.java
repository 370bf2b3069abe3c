/*
 * Builds RemoteCameraPresenter instances for dependency injection. The factory keeps two
 * providers, one for the camera repository and one for the children repository. Each get call
 * pulls a value from both and passes them, in that order, to the presenter's constructor through
 * newInstance. create only wraps the providers, and newInstance lets callers that already hold
 * both repositories skip them.
 */
package io.dalnovex.braceletone.ui.kids.main.remoteCamera;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.remote.kidsApi.children.KidsChildrenRepository;
import io.dalnovex.braceletone.data.remote.kidsApi.commands.gallery.KidsCameraRepository;

import javax.inject.Provider;

public final class RemoteCameraPresenter_Factory implements Factory<RemoteCameraPresenter> {
  private final Provider<KidsCameraRepository> kidsCameraRepositoryProvider;

  private final Provider<KidsChildrenRepository> kidsChildrenRepositoryProvider;

  public RemoteCameraPresenter_Factory(Provider<KidsCameraRepository> kidsCameraRepositoryProvider,
      Provider<KidsChildrenRepository> kidsChildrenRepositoryProvider) {
    this.kidsCameraRepositoryProvider = kidsCameraRepositoryProvider;
    this.kidsChildrenRepositoryProvider = kidsChildrenRepositoryProvider;
  }

  /**
   * Both providers are asked again on every call, so whether presenters share repositories is up
   * to the providers.
   */
  @Override
  public RemoteCameraPresenter get() {
    return newInstance(kidsCameraRepositoryProvider.get(), kidsChildrenRepositoryProvider.get());
  }

  public static RemoteCameraPresenter_Factory create(
      Provider<KidsCameraRepository> kidsCameraRepositoryProvider,
      Provider<KidsChildrenRepository> kidsChildrenRepositoryProvider) {
    return new RemoteCameraPresenter_Factory(kidsCameraRepositoryProvider, kidsChildrenRepositoryProvider);
  }

  /**
   * The argument order follows the presenter constructor: the camera repository comes first, then
   * the children repository.
   */
  public static RemoteCameraPresenter newInstance(KidsCameraRepository kidsCameraRepository,
      KidsChildrenRepository kidsChildrenRepository) {
    return new RemoteCameraPresenter(kidsCameraRepository, kidsChildrenRepository);
  }
}
