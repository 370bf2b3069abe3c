/*
 * Forwards non-null error messages from a flow to the presenter's view state, and null emissions
 * are ignored.
 */
package io.dalnovex.braceletone.ui.main.content

import kotlinx.coroutines.flow.FlowCollector

class ErrorsCollector(
    private val presenter: MainPresenter
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let {
            presenter.viewState.onError(value)
        }
    }
}
