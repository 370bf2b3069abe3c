/*
 * Moxy view state for SplashView. Every call on it is wrapped in a command object, handed to the
 * command queue, and then forwarded to each attached view. beforeApply lets the command's strategy
 * record it. The early return on hasNotView leaves that record in place for a view that attaches
 * later. afterApply lets the strategy drop or keep the command once the views have run it. Each
 * inner command class stores the call's arguments and repeats the call in apply, and its tag and
 * strategy decide how the queue treats it.
 */
package io.dalnovex.braceletone.ui.main.splash

import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Records each view call as a command before forwarding it, so views that attach later can be
 * replayed according to each command's strategy.
 */
class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {

    override fun navigateToKids() {
        val command = NavigateToKidsCommand()
        // The command is recorded before the view check, so a navigation requested while no view
        // is attached still reaches the next view that attaches.
        viewCommands.beforeApply(command)

        // Without a view nothing is forwarded and afterApply is skipped, so the strategy never
        // treats the command as delivered.
        if (hasNotView()) return

        views.forEach {
            it.navigateToKids()
        }

        // With OneExecutionStateStrategy this removes the command after delivery, so a view that
        // reattaches does not navigate a second time.
        viewCommands.afterApply(command)
    }

    override fun onError(error: IError) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val command = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.notifySnackbar(text, snackLength)
        }

        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        // This needs its own command class apart from NotifySnackbarCommand because this overload
        // takes a nullable resource id. Both classes share the tag notifySnackbar.
        val command = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.notifySnackbar(textRes, snackLength)
        }

        viewCommands.afterApply(command)
    }

    override fun navigate(resId: Int) {
        val command = NavigateCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.navigate(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun onError(errorMessage: String) {
        // This shares the onError tag with OnErrorCommand; only the argument type tells the two
        // overloads apart.
        val command = OnError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onError(errorMessage)
        }

        viewCommands.afterApply(command)
    }

    override fun onStartLoad() {
        // The loading commands use SkipStrategy, so they reach only the views attached at the
        // moment of the call and are never replayed.
        val command = OnStartLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onStartLoad()
        }

        viewCommands.afterApply(command)
    }

    override fun onEndLoad() {
        val command = OnEndLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onEndLoad()
        }

        viewCommands.afterApply(command)
    }

    inner class NavigateToKidsCommand :
        ViewCommand<SplashView>("navigateToKids", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) {
            mvpView.navigateToKids()
        }
    }

    /**
     * Keeps the error object so that apply repeats the exact call on a view that receives the
     * command after the error occurred.
     */
    inner class OnErrorCommand(val error: IError) :
        ViewCommand<SplashView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) {
            mvpView.onError(error)
        }
    }

    inner class NotifySnackbarCommand(val text: String, val snackLength: Int) :
        ViewCommand<SplashView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int) :
        ViewCommand<SplashView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    inner class NavigateCommand(val resId: Int) :
        ViewCommand<SplashView>("navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) {
            mvpView.navigate(resId)
        }
    }

    inner class OnError1Command(val errorMessage: String) :
        ViewCommand<SplashView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) {
            mvpView.onError(errorMessage)
        }
    }

    inner class OnStartLoadCommand :
        ViewCommand<SplashView>("onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: SplashView) {
            mvpView.onStartLoad()
        }
    }

    inner class OnEndLoadCommand : ViewCommand<SplashView>("onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: SplashView) {
            mvpView.onEndLoad()
        }
    }
}
