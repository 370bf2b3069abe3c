/*
 * Fills two fields of a KidsMainFragment. injectMembers asks each provider once per call and
 * passes the values to the static setters, first the SharedPreferencesServicer and then the
 * KidsMainPresenter. Each static setter can also be called alone to set just its field. Both
 * fields are assigned directly, so neither can be private in KidsMainFragment.
 */
package io.dalnovex.braceletone.ui.kids.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KidsMainFragment_MembersInjector implements MembersInjector<KidsMainFragment> {
  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  private final Provider<KidsMainPresenter> presenterProvider;

  // Providers are stored as given. Nothing is fetched from them until injectMembers runs.
  public KidsMainFragment_MembersInjector(Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<KidsMainPresenter> presenterProvider) {
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidsMainFragment> create(Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider,
      Provider<KidsMainPresenter> presenterProvider) {
    return new KidsMainFragment_MembersInjector(sharedPreferencesServicerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KidsMainFragment instance) {
    // Each injection fetches fresh values from both providers. Whether the servicer is shared
    // between fragments depends on its binding.
    injectSharedPreferencesServicer(instance, sharedPreferencesServicerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Names the exact field this setter writes, so the setter stays tied to
  // KidsMainFragment.sharedPreferencesServicer.
  @InjectedFieldSignature("io.dalnovex.braceletone.ui.kids.main.KidsMainFragment.sharedPreferencesServicer")
  public static void injectSharedPreferencesServicer(KidsMainFragment instance, SharedPreferencesServicer sharedPreferencesServicer) {
    instance.sharedPreferencesServicer = sharedPreferencesServicer;
  }

  // Same role for the presenter field. The presenter is written last, after the servicer.
  @InjectedFieldSignature("io.dalnovex.braceletone.ui.kids.main.KidsMainFragment.presenter")
  public static void injectPresenter(KidsMainFragment instance, KidsMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
