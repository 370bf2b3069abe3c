/*
 * Fills the presenter field of an already created StepsFragment. injectMembers asks the provider
 * for a presenter on each call and hands it to injectPresenter, which assigns the field directly.
 */
package io.dalnovex.braceletone.ui.main.detail.steps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsFragment_MembersInjector implements MembersInjector<StepsFragment> {
  private final Provider<StepsPresenter> presenterProvider;

  public StepsFragment_MembersInjector(Provider<StepsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StepsFragment> create(
      Provider<StepsPresenter> presenterProvider) {
    return new StepsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StepsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method needs no provider. It writes the field straight on the instance, so that field
   * must stay visible within this package.
   */
  public static void injectPresenter(StepsFragment instance, StepsPresenter presenter) {
    instance.presenter = presenter;
  }
}
