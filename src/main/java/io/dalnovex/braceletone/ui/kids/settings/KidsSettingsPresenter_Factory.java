/*
 * Builds KidsSettingsPresenter instances for dependency injection in two steps. get first passes
 * the auth repository, the commands repository and the Context to the constructor through
 * newInstance. It then sets the SharedPreferencesServicer field through
 * KidsSettingsPresenter_MembersInjector. Because that field is filled only after construction, the
 * constructor cannot use it, and a presenter from newInstance alone still has it unset.
 */
package io.dalnovex.braceletone.ui.kids.settings;

import android.content.Context;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepository;
import io.dalnovex.braceletone.data.remote.kidsApi.commands.KidsCommandsRepository;
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

public final class KidsSettingsPresenter_Factory implements Factory<KidsSettingsPresenter> {
  private final Provider<KidsAuthRepository> kidsAuthRepositoryProvider;

  private final Provider<KidsCommandsRepository> kidsCommandsRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  public KidsSettingsPresenter_Factory(Provider<KidsAuthRepository> kidsAuthRepositoryProvider,
      Provider<KidsCommandsRepository> kidsCommandsRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider) {
    this.kidsAuthRepositoryProvider = kidsAuthRepositoryProvider;
    this.kidsCommandsRepositoryProvider = kidsCommandsRepositoryProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
  }

  @Override
  public KidsSettingsPresenter get() {
    // Every provider is asked again on each call, so any sharing of the returned objects depends
    // on the providers.
    KidsSettingsPresenter instance = newInstance(kidsAuthRepositoryProvider.get(), kidsCommandsRepositoryProvider.get(), contextProvider.get());
    // This step has to follow construction. Leaving it out returns a presenter whose
    // sharedPreferencesServicer is unset.
    KidsSettingsPresenter_MembersInjector.injectSharedPreferencesServicer(instance, sharedPreferencesServicerProvider.get());
    return instance;
  }

  public static KidsSettingsPresenter_Factory create(
      Provider<KidsAuthRepository> kidsAuthRepositoryProvider,
      Provider<KidsCommandsRepository> kidsCommandsRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider) {
    return new KidsSettingsPresenter_Factory(kidsAuthRepositoryProvider, kidsCommandsRepositoryProvider, contextProvider, sharedPreferencesServicerProvider);
  }

  /**
   * Takes only the three constructor dependencies. The preferences helper is not passed here.
   */
  public static KidsSettingsPresenter newInstance(KidsAuthRepository kidsAuthRepository,
      KidsCommandsRepository kidsCommandsRepository, Context context) {
    return new KidsSettingsPresenter(kidsAuthRepository, kidsCommandsRepository, context);
  }
}
