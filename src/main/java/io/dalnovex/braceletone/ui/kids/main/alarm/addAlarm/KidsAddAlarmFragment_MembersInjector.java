/*
 * Puts a KidsAddAlarmPresenter into a KidsAddAlarmFragment. injectMembers asks the stored provider
 * for an instance and passes it to injectPresenter, a static setter that writes the fragment's
 * presenter field directly. The setter can also be used alone.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm.addAlarm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KidsAddAlarmFragment_MembersInjector implements MembersInjector<KidsAddAlarmFragment> {
  private final Provider<KidsAddAlarmPresenter> presenterProvider;

  public KidsAddAlarmFragment_MembersInjector(Provider<KidsAddAlarmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidsAddAlarmFragment> create(Provider<KidsAddAlarmPresenter> presenterProvider) {
    return new KidsAddAlarmFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KidsAddAlarmFragment instance) {
    // A lookup happens on each call and no instance is cached here. What get() returns depends on
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  // Ties this setter to the fully qualified field it assigns.
  @InjectedFieldSignature("io.dalnovex.braceletone.ui.kids.main.alarm.addAlarm.KidsAddAlarmFragment.presenter")
  public static void injectPresenter(KidsAddAlarmFragment instance, KidsAddAlarmPresenter presenter) {
    instance.presenter = presenter;
  }
}
