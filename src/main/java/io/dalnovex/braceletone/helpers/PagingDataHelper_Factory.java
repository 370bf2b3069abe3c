/*
 * Dagger factory for PagingDataHelper, which takes no dependencies. create shares one lazily
 * created factory, and get builds a new helper on each call.
 */
package io.dalnovex.braceletone.helpers;

import dagger.internal.Factory;

public final class PagingDataHelper_Factory implements Factory<PagingDataHelper> {
  @Override
  public PagingDataHelper get() {
    return newInstance();
  }

  public static PagingDataHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagingDataHelper newInstance() {
    return new PagingDataHelper();
  }

  private static final class InstanceHolder {
    private static final PagingDataHelper_Factory INSTANCE = new PagingDataHelper_Factory();
  }
}
