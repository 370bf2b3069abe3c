/*
 * Collects sleep view items and redraws the sleep charts through updateSleepCharts.
 */
package io.dalnovex.braceletone.ui.main.content

import io.dalnovex.braceletone.domain.models.measure.SleepViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SleepChartsCollector(
    private val presenter: MainPresenter
) : FlowCollector<SleepViewItem> {
    override suspend fun emit(value: SleepViewItem) {
        // Runs on the main dispatcher because chart updates touch views, and emit suspends until
        // the redraw finishes.
        withContext(Dispatchers.Main) {
            updateSleepCharts(presenter, value)
        }
    }
}
