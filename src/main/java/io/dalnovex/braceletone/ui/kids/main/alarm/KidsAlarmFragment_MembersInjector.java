/*
 * Puts a KidsAlarmPresenter into a KidsAlarmFragment. injectMembers gets one presenter from the
 * provider and hands it to the static injectPresenter, which assigns the fragment's presenter
 * field directly. That field therefore cannot be private.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm;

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
public final class KidsAlarmFragment_MembersInjector implements MembersInjector<KidsAlarmFragment> {
  private final Provider<KidsAlarmPresenter> presenterProvider;

  public KidsAlarmFragment_MembersInjector(Provider<KidsAlarmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidsAlarmFragment> create(Provider<KidsAlarmPresenter> presenterProvider) {
    return new KidsAlarmFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KidsAlarmFragment instance) {
    // The provider is asked on every call. Injecting twice replaces the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  // Records the fully qualified field that injectPresenter writes.
  @InjectedFieldSignature("io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmFragment.presenter")
  public static void injectPresenter(KidsAlarmFragment instance, KidsAlarmPresenter presenter) {
    instance.presenter = presenter;
  }
}
