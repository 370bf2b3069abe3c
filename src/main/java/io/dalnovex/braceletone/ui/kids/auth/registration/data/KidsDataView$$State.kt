/*
 * Acts as the KidsDataView that the presenter calls. Each view method wraps its call in a
 * ViewCommand, hands it to viewCommands so its strategy can record it, then forwards the call to
 * every attached view. Stored commands are replayed on views that attach later, so results survive
 * screen recreation. onLoading and onLoaded use AddToEndSingleStrategy, which keeps only the
 * latest command of each name. The register and password results use OneExecutionStateStrategy, so
 * they are dropped after one delivery.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.data

import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.braceletone.ui.kids.auth.PasswordError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `KidsDataView$$State` : MvpViewState<KidsDataView>(), KidsDataView {
    inner class OnLoadingCommand : ViewCommand<KidsDataView>(
        "onLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: KidsDataView) {
            mvpView.onLoading()
        }
    }

    override fun onLoading() {
        val command = OnLoadingCommand()
        // beforeApply runs before the no-view check so the command is stored even when no view is
        // attached, and it is then replayed when a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.onLoading()

        // afterApply lets the strategy update its stored commands once the call is delivered. For
        // one-execution commands this removes the command, so a recreated view does not receive it
        // again.
        viewCommands.afterApply(command)
    }


    inner class OnLoadedCommand : ViewCommand<KidsDataView>(
        "onLoaded",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: KidsDataView) {
            mvpView.onLoaded()
        }
    }

    override fun onLoaded() {
        val command = OnLoadedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.onLoaded()

        viewCommands.afterApply(command)
    }


    inner class OnRegisterSuccessCommand : ViewCommand<KidsDataView>(
        "onRegisterSuccess",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsDataView) {
            mvpView.onRegisterSuccess()
        }
    }

    override fun onRegisterSuccess() {
        val command = OnRegisterSuccessCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.onRegisterSuccess()

        viewCommands.afterApply(command)
    }


    inner class OnRegisterErrorCommand : ViewCommand<KidsDataView>(
        "onRegisterError",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Set right after construction in onRegisterError and before the command is stored, so
         * apply never reads it uninitialised.
         */
        lateinit var error: IError

        override fun apply(mvpView: KidsDataView) {
            mvpView.onRegisterError(error)
        }
    }

    override fun onRegisterError(error: IError) {
        val command = OnRegisterErrorCommand()
        command.error = error
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.onRegisterError(error)

        viewCommands.afterApply(command)
    }

    inner class OnPasswordsErrorCommand : ViewCommand<KidsDataView>(
        "onPasswordsError",
        OneExecutionStateStrategy::class.java
    ) {
        lateinit var passwordError:PasswordError

        override fun apply(mvpView: KidsDataView) {
            mvpView.onPasswordsError(passwordError)
        }
    }

    override fun onPasswordsError(passwordError: PasswordError) {
        val command = OnPasswordsErrorCommand()
        command.passwordError = passwordError
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.onPasswordsError(passwordError)

        viewCommands.afterApply(command)
    }
}
