/*
 * Creates KidsSosContactsPresenter instances. get() resolves the commands repository from its
 * provider and passes it to newInstance, which calls the presenter constructor. create stores the
 * provider and defers resolution until get().
 */
package io.dalnovex.braceletone.ui.kids.settings.contacts;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.remote.kidsApi.commands.KidsCommandsRepository;

import javax.inject.Provider;

public final class KidsSosContactsPresenter_Factory implements Factory<KidsSosContactsPresenter> {
  private final Provider<KidsCommandsRepository> kidsCommandsRepositoryProvider;

  public KidsSosContactsPresenter_Factory(
      Provider<KidsCommandsRepository> kidsCommandsRepositoryProvider) {
    this.kidsCommandsRepositoryProvider = kidsCommandsRepositoryProvider;
  }

  @Override
  public KidsSosContactsPresenter get() {
    // The repository provider is queried on each get(), so instance sharing follows the provider's
    // own scoping.
    return newInstance(kidsCommandsRepositoryProvider.get());
  }

  public static KidsSosContactsPresenter_Factory create(
      Provider<KidsCommandsRepository> kidsCommandsRepositoryProvider) {
    return new KidsSosContactsPresenter_Factory(kidsCommandsRepositoryProvider);
  }

  public static KidsSosContactsPresenter newInstance(KidsCommandsRepository kidsCommandsRepository) {
    return new KidsSosContactsPresenter(kidsCommandsRepository);
  }
}
