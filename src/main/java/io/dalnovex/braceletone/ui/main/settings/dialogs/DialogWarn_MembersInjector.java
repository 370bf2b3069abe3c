/*
 * Injects a SharedPreferencesServicer into a DialogWarn by assigning its field from a Provider.
 * The constructor or create stores the provider. injectMembers then asks the provider for a value
 * and hands it to the static setter, which can also be called directly.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

public final class DialogWarn_MembersInjector implements MembersInjector<DialogWarn> {
  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  public DialogWarn_MembersInjector(
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider) {
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
  }

  public static MembersInjector<DialogWarn> create(
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider) {
    return new DialogWarn_MembersInjector(sharedPreferencesServicerProvider);
  }

  @Override
  public void injectMembers(DialogWarn instance) {
    // The provider is queried on every call, so each injection gets whatever instance it yields at
    // that moment.
    injectSharedPreferencesServicer(instance, sharedPreferencesServicerProvider.get());
  }

  @InjectedFieldSignature("io.dalnovex.braceletone.ui.main.settings.dialogs.DialogWarn.sharedPreferencesServicer")
  public static void injectSharedPreferencesServicer(DialogWarn instance,
      SharedPreferencesServicer sharedPreferencesServicer) {
    // Written from another class in the same package, so the field must not be private.
    instance.sharedPreferencesServicer = sharedPreferencesServicer;
  }
}
