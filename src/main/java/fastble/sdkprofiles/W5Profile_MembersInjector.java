/*
 * Sets the context field of a W5Profile from a Context provider: injectMembers takes one value
 * from the provider per call and hands it to the static injectContext, which can also be called
 * directly with a Context already at hand.
 */
package fastble.sdkprofiles;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class W5Profile_MembersInjector implements MembersInjector<W5Profile> {
  private final Provider<Context> contextProvider;

  public W5Profile_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<W5Profile> create(Provider<Context> contextProvider) {
    return new W5Profile_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(W5Profile instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(W5Profile instance, Context context) {
    instance.context = context;
  }
}
