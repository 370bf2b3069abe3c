/*
 * Passes each non-null sync event to the view state so it can show the sync status, and null
 * emissions are skipped.
 */
package io.dalnovex.braceletone.ui.main.content

import fastble.event.SyncEvent
import kotlinx.coroutines.flow.FlowCollector

class SyncStatusCollector(
    private val presenter: MainPresenter
) : FlowCollector<SyncEvent?> {
    override suspend fun emit(value: SyncEvent?) {
        value?.let {
            presenter.viewState.updateSyncStatus(value)
        }
    }
}
