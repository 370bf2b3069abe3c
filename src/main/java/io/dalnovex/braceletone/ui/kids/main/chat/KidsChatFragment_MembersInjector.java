/*
 * Puts a KidsChatPresenter into a KidsChatFragment. injectMembers fetches a presenter from the
 * provider and passes it to injectPresenter, which assigns it to the fragment's presenter field.
 * That field must therefore be accessible from this package.
 */
package io.dalnovex.braceletone.ui.kids.main.chat;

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
public final class KidsChatFragment_MembersInjector implements MembersInjector<KidsChatFragment> {
  private final Provider<KidsChatPresenter> presenterProvider;

  public KidsChatFragment_MembersInjector(Provider<KidsChatPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidsChatFragment> create(Provider<KidsChatPresenter> presenterProvider) {
    return new KidsChatFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KidsChatFragment instance) {
    // get() is called on every injection, not once when this object is built.
    injectPresenter(instance, presenterProvider.get());
  }

  // Names the exact field written below.
  @InjectedFieldSignature("io.dalnovex.braceletone.ui.kids.main.chat.KidsChatFragment.presenter")
  public static void injectPresenter(KidsChatFragment instance, KidsChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
