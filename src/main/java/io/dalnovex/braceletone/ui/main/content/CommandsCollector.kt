/*
 * Routes each command emitted by a flow to the presenter, either reloading all data flows or
 * setting up device features for the user's gender.
 */
package io.dalnovex.braceletone.ui.main.content

import kotlinx.coroutines.flow.FlowCollector

class CommandsCollector(
    private val presenter: MainPresenter
) : FlowCollector<MainCommands> {
    override suspend fun emit(value: MainCommands) {
        when (value) {
            is UpdateAllData -> presenter.initDataFlows()
            is UpdateGender -> {
                presenter.setupDeviceFeatures(
                    woman = value.isWoman
                )
            }
        }
    }
}
