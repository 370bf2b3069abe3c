/*
 * Forwards each AddDeviceView call to the attached views and records it as a command, so Moxy can
 * deliver it to a view that attaches later. Every method keeps the same order: beforeApply, then
 * delivery if any view exists, then afterApply.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.addDevice

import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AddDeviceView$$State` : MvpViewState<AddDeviceView>(), AddDeviceView {

    override fun onAddSuccess() {
        val command =
            OnAddSuccessCommand()
        // The command is queued first, so if no view is attached the early return leaves it
        // pending for delivery when one attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onAddSuccess()
        }

        // With the one-execution strategy this drops the command after delivery, so it is not
        // replayed on the next attach.
        viewCommands.afterApply(command)
    }

    inner class OnAddSuccessCommand :
        ViewCommand<AddDeviceView>("onAddSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddDeviceView) {
            view.onAddSuccess()
        }
    }

    override fun onAddError(error: IError) {
        val command =
            OnAddErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onAddError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the error so a queued command can pass it to a later view.
     */
    inner class OnAddErrorCommand(
        val error: IError
    ) : ViewCommand<AddDeviceView>("onAddError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddDeviceView) {
            view.onAddError(error)
        }
    }

    override fun onError(msgResId: Int) {
        val command =
            OnErrorCommand(msgResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(msgResId)
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(
        val msgResId: Int
    ) : ViewCommand<AddDeviceView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddDeviceView) {
            view.onError(msgResId)
        }
    }
}
