/*
 * Stands in for every attached CreateChildView. Each call builds a command and passes it through
 * the command queue. The command is then forwarded to any attached views, and afterwards the queue
 * keeps or drops it according to its strategy.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.profile

import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CreateChildView$$State` : MvpViewState<CreateChildView>(), CreateChildView {

    override fun onCreateSuccess() {
        val command = OnCreateSuccessCommand()
        // beforeApply runs even when no view is attached. With the one-execution strategy, the
        // command therefore waits and is replayed once to the next view that attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.onCreateSuccess() }
        // After the views have run the command, afterApply removes it under the one-execution
        // strategy, so it is not replayed when a view reattaches.
        viewCommands.afterApply(command)
    }

    override fun onCreateError(error: IError?) {
        val command = OnCreateErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.onCreateError(error) }
        viewCommands.afterApply(command)
    }

    override fun onEmptyData() {
        val command = OnEmptyDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.onEmptyData() }
        viewCommands.afterApply(command)
    }

    inner class OnCreateSuccessCommand : ViewCommand<CreateChildView>("onCreateSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreateChildView) {
            mvpView.onCreateSuccess()
        }
    }

    /**
     * The error is captured in the command so that a later replay passes the same value.
     */
    inner class OnCreateErrorCommand(val error: IError?) : ViewCommand<CreateChildView>("onCreateError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreateChildView) {
            mvpView.onCreateError(error)
        }
    }

    inner class OnEmptyDataCommand : ViewCommand<CreateChildView>("onEmptyData", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreateChildView) {
            mvpView.onEmptyData()
        }
    }
}
