/*
 * Sets the context field of an R1Profile from a Context provider: injectMembers takes one value
 * from the provider per call and hands it to the static injectContext, which can also be called
 * directly with a Context already at hand.
 */
package fastble.sdkprofiles;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class R1Profile_MembersInjector implements MembersInjector<R1Profile> {
  private final Provider<Context> contextProvider;

  public R1Profile_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<R1Profile> create(Provider<Context> contextProvider) {
    return new R1Profile_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(R1Profile instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(R1Profile instance, Context context) {
    instance.context = context;
  }
}
