/*
 * Acts as the presenter's viewState: each call becomes a command that is recorded, delivered to
 * the attached views, and then cleared under its one-shot strategy.
 */
package io.dalnovex.braceletone.ui.kids.auth.login

import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `KidsLoginView$$State` : MvpViewState<KidsLoginView>(), KidsLoginView {
    override fun onLoginSuccess(hasChild: Boolean, hasWatch: Boolean) {
        val command =
            OnLoginSuccessCommand(hasChild, hasWatch)
        // The command is recorded first, so a result that arrives while no view is attached waits
        // in the queue for the next attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoginSuccess(hasChild, hasWatch)
        }
        // Under OneExecutionStateStrategy this drops the command once delivered, so it is not
        // replayed later.
        viewCommands.afterApply(command)
    }

    override fun onLoginError(error: IError) {
        val command = OnLoginErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoginError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the flags so the call can be replayed unchanged when a view attaches later.
     */
    inner class OnLoginSuccessCommand(
        val hasChild: Boolean,
        val hasWatch: Boolean
    ) :
        ViewCommand<KidsLoginView>(
            "onLoginSuccess",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: KidsLoginView) {
            mvpView.onLoginSuccess(hasChild, hasWatch)
        }
    }

    /**
     * Holds the error for delivery to a view that attaches later.
     */
    inner class OnLoginErrorCommand(
        val error: IError
    ) :
        ViewCommand<KidsLoginView>(
            "onLoginError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: KidsLoginView) {
            mvpView.onLoginError(error)
        }
    }
}
