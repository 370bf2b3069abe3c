/*
 * Supplies MeasurementNotificationRepository to Dagger. The repository takes no dependencies, so
 * one shared factory serves every caller, while each get still builds a new repository.
 */
package io.dalnovex.braceletone.domain.repository;

import dagger.internal.Factory;

public final class MeasurementNotificationRepository_Factory implements Factory<MeasurementNotificationRepository> {
  @Override
  public MeasurementNotificationRepository get() {
    return newInstance();
  }

  public static MeasurementNotificationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeasurementNotificationRepository newInstance() {
    return new MeasurementNotificationRepository();
  }

  /**
   * Holder idiom: the single factory is created the first time create touches this class.
   */
  private static final class InstanceHolder {
    private static final MeasurementNotificationRepository_Factory INSTANCE = new MeasurementNotificationRepository_Factory();
  }
}
