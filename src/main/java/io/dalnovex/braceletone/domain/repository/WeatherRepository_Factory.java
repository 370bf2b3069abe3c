/*
 * Builds WeatherRepository objects for Dagger from a YandexWeatherApi provider and a
 * CommandRepository provider. Both are resolved on each get and passed to the constructor through
 * newInstance, the API first.
 */
package io.dalnovex.braceletone.domain.repository;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.remote.weather.YandexWeatherApi;

import javax.inject.Provider;

public final class WeatherRepository_Factory implements Factory<WeatherRepository> {
  private final Provider<YandexWeatherApi> apiProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  public WeatherRepository_Factory(Provider<YandexWeatherApi> apiProvider,
      Provider<CommandRepository> commandRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
  }

  @Override
  public WeatherRepository get() {
    // The CommandRepository comes from whatever provider was supplied, so whether weather
    // repositories share one depends on that provider.
    return newInstance(apiProvider.get(), commandRepositoryProvider.get());
  }

  public static WeatherRepository_Factory create(Provider<YandexWeatherApi> apiProvider,
      Provider<CommandRepository> commandRepositoryProvider) {
    return new WeatherRepository_Factory(apiProvider, commandRepositoryProvider);
  }

  public static WeatherRepository newInstance(YandexWeatherApi api,
      CommandRepository commandRepository) {
    return new WeatherRepository(api, commandRepository);
  }
}
