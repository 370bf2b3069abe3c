/*
 * Converts each temperature view item into the info model the view shows, which holds the current
 * reading as a double and the chart's line data.
 */
package io.dalnovex.braceletone.ui.main.content

import com.github.mikephil.charting.data.LineData
import io.dalnovex.braceletone.domain.models.measure.TemperatureViewItem
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoTempItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TempChartsCollector(
    private val presenter: MainPresenter
) : FlowCollector<TemperatureViewItem> {
    override suspend fun emit(value: TemperatureViewItem) {
        // Switched to the main dispatcher because the view is updated, and missing line data
        // becomes an empty LineData so the chart never gets null.
        withContext(Dispatchers.Main) {
            presenter.viewState.onInfoTemp(
                InfoTempItemModel(
                    value.current.toDouble(),
                    value.lineData ?: LineData()
                )
            )
        }
    }
}
