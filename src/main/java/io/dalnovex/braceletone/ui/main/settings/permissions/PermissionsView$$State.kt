/*
 * Implements PermissionsView as a Moxy view state that records each call as a command and forwards
 * it to every attached view. Each view method follows the same sequence. It builds a command
 * object, hands it to viewCommands.beforeApply so the strategy can queue it, returns early when no
 * view is attached, otherwise calls the method on each view, then calls afterApply so the strategy
 * can drop commands already delivered. Error, snackbar and navigation commands use
 * OneExecutionStateStrategy, while the two loading commands use SkipStrategy, so the two groups
 * behave differently while the screen is detached.
 */
package io.dalnovex.braceletone.ui.main.settings.permissions

import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `PermissionsView$$State` : MvpViewState<PermissionsView>(), PermissionsView {

    /**
     * Keeps the error so a queued command can be replayed through apply on a view that attaches
     * later.
     */
    inner class OnErrorCommand(val error: IError) :
        ViewCommand<PermissionsView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PermissionsView) {
            mvpView.onError(error)
        }
    }

    override fun onError(error: IError) {
        val command = OnErrorCommand(error)
        // Queueing happens before the attached-view check, so with OneExecutionStateStrategy the
        // error is kept and delivered once when a view attaches.
        viewCommands.beforeApply(command)

        // With no views attached the method stops here and afterApply is not reached, so the
        // command stays queued.
        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onError(error)
        }

        // For a one-execution command this removes it after delivery, so reattaching a view does
        // not show the same error again.
        viewCommands.afterApply(command)
    }

    inner class NotifySnackbarCommand(val text: String, val snackLength: Int) :
        ViewCommand<PermissionsView>(
            "notifySnackbar",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PermissionsView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val command = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.notifySnackbar(text, snackLength)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Overload for a string resource id that shares the "notifySnackbar" tag with the String
     * version; the 1 in the class name only tells the two apart.
     */
    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int) :
        ViewCommand<PermissionsView>(
            "notifySnackbar",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PermissionsView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.notifySnackbar(textRes, snackLength)
        }

        viewCommands.afterApply(command)
    }

    inner class NavigateCommand(val resId: Int) :
        ViewCommand<PermissionsView>(
            "navigate",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PermissionsView) {
            mvpView.navigate(resId)
        }
    }

    override fun navigate(resId: Int) {
        val command = NavigateCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.navigate(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses the same "onError" tag as OnErrorCommand but carries a plain message instead of an
     * IError.
     */
    inner class OnError1Command(val errorMessage: String) :
        ViewCommand<PermissionsView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PermissionsView) {
            mvpView.onError(errorMessage)
        }
    }

    override fun onError(errorMessage: String) {
        val command = OnError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onError(errorMessage)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps no copy of the command, so a load start issued while no view is attached
     * is lost.
     */
    inner class OnStartLoadCommand : ViewCommand<PermissionsView>(
        "onStartLoad",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: PermissionsView) {
            mvpView.onStartLoad()
        }
    }

    override fun onStartLoad() {
        val command = OnStartLoadCommand()
        viewCommands.beforeApply(command)

        // Since nothing was stored, returning here drops the call entirely.
        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onStartLoad()
        }

        viewCommands.afterApply(command)
    }

    inner class OnEndLoadCommand : ViewCommand<PermissionsView>(
        "onEndLoad",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: PermissionsView) {
            mvpView.onEndLoad()
        }
    }

    override fun onEndLoad() {
        val command = OnEndLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onEndLoad()
        }

        viewCommands.afterApply(command)
    }
}
