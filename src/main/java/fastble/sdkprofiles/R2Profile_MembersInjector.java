/*
 * Sets the userRepository field of an R2Profile from a UserRepository provider. injectMembers asks
 * the provider for a value on each call and passes it to the static injectUserRepository, which
 * can also be called directly with an existing repository.
 */
package fastble.sdkprofiles;

import dagger.MembersInjector;

import io.dalnovex.braceletone.domain.repository.UserRepository;

import javax.inject.Provider;

public final class R2Profile_MembersInjector implements MembersInjector<R2Profile> {
  private final Provider<UserRepository> userRepositoryProvider;

  public R2Profile_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<R2Profile> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new R2Profile_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(R2Profile instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(R2Profile instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
