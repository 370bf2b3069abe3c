/*
 * Supplies PermissionsPresenter objects, which need no dependencies. create returns one shared
 * factory, while get and newInstance build a new presenter on every call.
 */
package io.dalnovex.braceletone.ui.main.settings.permissions;

import dagger.internal.Factory;

public final class PermissionsPresenter_Factory implements Factory<PermissionsPresenter> {
  @Override
  public PermissionsPresenter get() {
    return newInstance();
  }

  public static PermissionsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionsPresenter newInstance() {
    return new PermissionsPresenter();
  }

  /**
   * The holder class is loaded only on first use of INSTANCE, so the shared factory is created
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final PermissionsPresenter_Factory INSTANCE = new PermissionsPresenter_Factory();
  }
}
