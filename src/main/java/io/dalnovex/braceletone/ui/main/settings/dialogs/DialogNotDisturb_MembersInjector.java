/*
 * Injects a SharedPreferencesServicer into a DialogNotDisturb by assigning its field from a
 * Provider. The constructor or create stores the provider. injectMembers then asks the provider
 * for a value and passes it to the static setter, which can also be called on its own.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

public final class DialogNotDisturb_MembersInjector implements MembersInjector<DialogNotDisturb> {
  private final Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

  public DialogNotDisturb_MembersInjector(
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider) {
    this.sharedPreferencesServicerProvider = sharedPreferencesServicerProvider;
  }

  public static MembersInjector<DialogNotDisturb> create(
      Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider) {
    return new DialogNotDisturb_MembersInjector(sharedPreferencesServicerProvider);
  }

  @Override
  public void injectMembers(DialogNotDisturb instance) {
    // The provider is queried on every call, so each injection receives whatever instance it
    // yields at that moment.
    injectSharedPreferencesServicer(instance, sharedPreferencesServicerProvider.get());
  }

  @InjectedFieldSignature("io.dalnovex.braceletone.ui.main.settings.dialogs.DialogNotDisturb.sharedPreferencesServicer")
  public static void injectSharedPreferencesServicer(DialogNotDisturb instance,
      SharedPreferencesServicer sharedPreferencesServicer) {
    // Assigned directly from another class in the same package, so the field must stay
    // non-private.
    instance.sharedPreferencesServicer = sharedPreferencesServicer;
  }
}
