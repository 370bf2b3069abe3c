/*
 * Fills the two injected fields of a DialogAdjustment, a SharedPreferencesServicer and an
 * AdjustmentDAO, from Dagger Providers. injectMembers takes one value from each provider per call
 * and passes them to the static inject methods. Those methods assign the dialog's fields directly,
 * so the fields must stay visible from this package.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import dagger.MembersInjector;

import io.dalnovex.braceletone.data.AdjustmentDAO;
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;

import javax.inject.Provider;

public final class DialogAdjustment_MembersInjector implements MembersInjector<DialogAdjustment> {
  private final Provider<SharedPreferencesServicer> sharedPrefProvider;

  private final Provider<AdjustmentDAO> adjustmentDAOProvider;

  public DialogAdjustment_MembersInjector(
      Provider<SharedPreferencesServicer> sharedPrefProvider,
      Provider<AdjustmentDAO> adjustmentDAOProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.adjustmentDAOProvider = adjustmentDAOProvider;
  }

  public static MembersInjector<DialogAdjustment> create(
      Provider<SharedPreferencesServicer> sharedPrefProvider,
      Provider<AdjustmentDAO> adjustmentDAOProvider) {
    return new DialogAdjustment_MembersInjector(sharedPrefProvider, adjustmentDAOProvider);
  }

  @Override
  public void injectMembers(DialogAdjustment instance) {
    // Each provider's get is called once per injection, and sharedPref is assigned before
    // adjustmentDAO.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectAdjustmentDAO(instance, adjustmentDAOProvider.get());
  }

  public static void injectSharedPref(DialogAdjustment instance,
      SharedPreferencesServicer sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectAdjustmentDAO(DialogAdjustment instance, AdjustmentDAO adjustmentDAO) {
    instance.adjustmentDAO = adjustmentDAO;
  }
}
