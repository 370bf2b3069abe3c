/*
 * Moxy view state for the detach screen. Each view method wraps its call in a command, records it
 * in viewCommands, and forwards it to every attached view. Both commands use
 * OneExecutionStateStrategy: afterApply drops a command once it has run. If no view is attached,
 * the command stays queued and runs once when a view attaches.
 */
package io.dalnovex.braceletone.ui.kids.settings.detachFromDevice

import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `KidsDetachDeviceView$$State` : MvpViewState<KidsDetachDeviceView>(), KidsDetachDeviceView {
    override fun onDetachSuccess() {
        val command: ViewCommand<KidsDetachDeviceView> =
            OnDetachSuccessCommand()
        viewCommands.beforeApply(command)
        // Returning early skips afterApply, so the queued command survives for replay.
        if (hasNotView()) return
        for (view in views) {
            view.onDetachSuccess()
        }
        viewCommands.afterApply(command)
    }

    override fun onError(error: IError) {
        val command: ViewCommand<KidsDetachDeviceView> =
            OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the error so a replay delivers the same value.
     */
    inner class OnErrorCommand(
        val error: IError
    ) : ViewCommand<KidsDetachDeviceView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsDetachDeviceView) {
            mvpView.onError(error)
        }
    }

    inner class OnDetachSuccessCommand : ViewCommand<KidsDetachDeviceView>(
        "onDetachSuccess",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsDetachDeviceView) {
            mvpView.onDetachSuccess()
        }
    }
}
