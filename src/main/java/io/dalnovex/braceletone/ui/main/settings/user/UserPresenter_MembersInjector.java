/*
 * Fills three fields of an already-built UserPresenter: a user repository, a command repository
 * and Android Resources. The injector keeps one Provider per field. injectMembers asks each
 * provider for a value on every call, in the fixed order user, command, resources, and passes each
 * value to a matching static setter. The static setters can also be called on their own with ready
 * values, bypassing the providers.
 */
package io.dalnovex.braceletone.ui.main.settings.user;

import android.content.res.Resources;

import dagger.MembersInjector;

import io.dalnovex.braceletone.domain.repository.CommandRepository;
import io.dalnovex.braceletone.domain.repository.UserRepository;

import javax.inject.Provider;

public final class UserPresenter_MembersInjector implements MembersInjector<UserPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public UserPresenter_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<UserPresenter> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new UserPresenter_MembersInjector(userRepositoryProvider, commandRepositoryProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    // A fresh get() runs on each injectMembers call, so whether presenters share one repository
    // depends on how the provider is scoped.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCommandRepository(instance, commandRepositoryProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectUserRepository(UserPresenter instance, UserRepository userRepository) {
    // The setters write the fields directly, so these fields must stay visible to this package;
    // making them private would break compilation here.
    instance.userRepository = userRepository;
  }

  public static void injectCommandRepository(UserPresenter instance,
      CommandRepository commandRepository) {
    instance.commandRepository = commandRepository;
  }

  public static void injectResources(UserPresenter instance, Resources resources) {
    instance.resources = resources;
  }
}
