/*
 * Fills the two injected fields of KidsMapFragment, its presenter and its shared preferences
 * helper, from the providers given at creation. injectMembers gets one value from each provider,
 * presenter first, and hands it to a static inject method that writes the field directly. Those
 * static methods can also be called on their own. Because the fields are assigned directly, they
 * cannot be private in KidsMapFragment, and they keep their default values until injection has
 * run.
 */
package io.dalnovex.braceletone.ui.kids.main.map;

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
public final class KidsMapFragment_MembersInjector implements MembersInjector<KidsMapFragment> {
  // Providers are kept rather than values, so a new value is requested on every injectMembers
  // call.
  private final Provider<KidsMapPresenter> presenterProvider;

  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  public KidsMapFragment_MembersInjector(Provider<KidsMapPresenter> presenterProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
  }

  public static MembersInjector<KidsMapFragment> create(
      Provider<KidsMapPresenter> presenterProvider,
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider) {
    return new KidsMapFragment_MembersInjector(presenterProvider, sharedPreferencesServicerProvider);
  }

  @Override
  public void injectMembers(KidsMapFragment instance) {
    // Whether the fragment receives a shared or a fresh presenter depends on how this provider is
    // bound.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferencesServicer(instance, sharedPreferencesServicerProvider.get());
  }

  // The annotation records the fully qualified field that this method writes.
  @InjectedFieldSignature("io.dalnovex.braceletone.ui.kids.main.map.KidsMapFragment.presenter")
  public static void injectPresenter(KidsMapFragment instance, KidsMapPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("io.dalnovex.braceletone.ui.kids.main.map.KidsMapFragment.sharedPreferencesServicer")
  public static void injectSharedPreferencesServicer(KidsMapFragment instance,
      SharedPreferencesServicer sharedPreferencesServicer) {
    instance.sharedPreferencesServicer = sharedPreferencesServicer;
  }
}
