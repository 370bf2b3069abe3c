/*
 * Implements KidsChangePassView as a relay that records each call as a command and forwards it to
 * every attached view. Each method wraps its arguments in an inner command object and passes it to
 * viewCommands.beforeApply. It then calls the same method on each view in views and finally passes
 * the command to afterApply. A command's apply repeats the original call on one view, which lets
 * the command queue deliver it to a view that attaches later.
 */
package io.dalnovex.braceletone.ui.kids.settings.changePass

import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.braceletone.ui.kids.auth.PasswordError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `KidsChangePassView$$State` :
    MvpViewState<KidsChangePassView>(),
    KidsChangePassView {

    /**
     * Keeps the password error so the queue can call onPasswordsError with it later; the name
     * string and strategy class tell the queue how to store the command.
     */
    inner class OnPasswordsErrorCommand(
        val passwordError: PasswordError
    ) : ViewCommand<KidsChangePassView>(
        "onPasswordsError", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsChangePassView) {
            mvpView.onPasswordsError(passwordError)
        }
    }

    inner class OnErrorCommand(
        val error: IError
    ) : ViewCommand<KidsChangePassView>(
        "onError", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsChangePassView) {
            mvpView.onError(error)
        }
    }

    /**
     * Takes no arguments because the success call carries no data.
     */
    inner class OnChangePasswordSuccessCommand : ViewCommand<KidsChangePassView>(
        "onChangePasswordSuccess",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsChangePassView) {
            mvpView.onChangePasswordSuccess()
        }
    }

    override fun onPasswordsError(passwordError: PasswordError) {
        val onPasswordsErrorCommand = OnPasswordsErrorCommand(passwordError)
        viewCommands.beforeApply(onPasswordsErrorCommand)

        // With no view attached, the method returns before afterApply, so under the one-execution
        // strategy the command stays queued and is applied once when a view attaches.
        if (hasNotView()) return

        views.forEach {
            it.onPasswordsError(passwordError)
        }
        viewCommands.afterApply(onPasswordsErrorCommand)
    }

    override fun onError(error: IError) {
        val onErrorCommand = OnErrorCommand(error)
        viewCommands.beforeApply(onErrorCommand)

        if (hasNotView()) return

        views.forEach {
            it.onError(error)
        }
        viewCommands.afterApply(onErrorCommand)
    }

    override fun onChangePasswordSuccess() {
        val onChangePasswordSuccessCommand = OnChangePasswordSuccessCommand()
        viewCommands.beforeApply(onChangePasswordSuccessCommand)

        if (hasNotView()) return

        views.forEach {
            it.onChangePasswordSuccess()
        }
        viewCommands.afterApply(onChangePasswordSuccessCommand)
    }


}
