/*
 * Shows the first forecast's average temperature and icon as the outside temperature, and an empty
 * list falls back to 0 and an empty icon string.
 */
package io.dalnovex.braceletone.ui.main.content

import io.dalnovex.braceletone.domain.models.WeatherForecast
import kotlinx.coroutines.flow.FlowCollector

class WeatherCollector(
    private val presenter: MainPresenter
) : FlowCollector<List<WeatherForecast>> {
    override suspend fun emit(value: List<WeatherForecast>) {
        presenter.viewState.updateOutsideTemperature(
            value.firstOrNull()?.averageTemperature ?: 0,
            value.firstOrNull()?.icon ?: ""
        )
    }
}
