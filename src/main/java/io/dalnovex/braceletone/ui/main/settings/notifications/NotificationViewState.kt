/*
 * Implements NotificationView by turning each call into a command object: the command is first
 * recorded in viewCommands, then run on every attached view, and finally handed back to its
 * strategy through afterApply. Which commands survive depends on the strategy class passed to each
 * ViewCommand. The package list keeps only its latest instance, errors, snackbars and navigation
 * run once, and load start and end are never stored. The command classes are inner and hold their
 * arguments, so a queued call can be replayed later through apply.
 */
package io.dalnovex.braceletone.ui.main.settings.notifications

import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `NotificationView$$State`: MvpViewState<NotificationView>(), NotificationView {
    override fun onPackagesReady(packages: List<AppViewEntity>, selected: List<String>) {
        val command: ViewCommand<NotificationView> = OnPackagesReadyCommand(packages, selected)
        // Recording happens before the view check, so a call made while no view is attached is
        // still kept for replay when one attaches, if its strategy stores it.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {view.onPackagesReady(packages, selected)}
        // This is skipped when no view is attached, so a one-execution command stays queued until
        // a view receives it.
        viewCommands.afterApply(command)
    }

    override fun onError(error: IError) {
        val command: ViewCommand<NotificationView> = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {view.onError(error)}
        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val command: ViewCommand<NotificationView> = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {view.notifySnackbar(text, snackLength)}
        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command: ViewCommand<NotificationView> = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {view.notifySnackbar(textRes, snackLength)}
        viewCommands.afterApply(command)
    }

    override fun navigate(resId: Int) {
        val command: ViewCommand<NotificationView> = NavigateCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {view.navigate(resId)}
        viewCommands.afterApply(command)
    }

    override fun onError(errorMessage: String) {
        val command: ViewCommand<NotificationView> = OnError1Command(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {view.onError(errorMessage)}
        viewCommands.afterApply(command)
    }

    override fun onStartLoad() {
        val command: ViewCommand<NotificationView> = OnStartLoadCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {view.onStartLoad()}
        viewCommands.afterApply(command)
    }

    override fun onEndLoad() {
        val command: ViewCommand<NotificationView> = OnEndLoadCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {view.onEndLoad()}
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops any earlier command with the same tag and appends this one, so
     * a view attaching after two loads gets only the second list.
     */
    inner class OnPackagesReadyCommand constructor(
        @JvmField public val packages: List<AppViewEntity>,
        @JvmField public val selected: List<String>,
    ): ViewCommand<NotificationView>("onPackagesReady", AddToEndSingleStrategy::class.java
	) {
        override fun apply(mvpView: NotificationView) {
            mvpView.onPackagesReady(packages, selected)
        }
    }

    /**
     * OneExecutionStateStrategy removes the command once it has been applied to a view, so an
     * error shown once is not shown again on re-attach.
     */
    inner class OnErrorCommand constructor(
        @JvmField public val error: IError,
    ): ViewCommand<NotificationView>("onError", OneExecutionStateStrategy::class.java
	) {
        override fun apply(mvpView: NotificationView) {
            mvpView.onError(error)
        }
    }

    inner class NotifySnackbarCommand constructor(
        @JvmField public val text: String,
        @JvmField public val snackLength: Int,
    ): ViewCommand<NotificationView>("notifySnackbar", OneExecutionStateStrategy::class.java
	) {
        override fun apply(mvpView: NotificationView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    /**
     * Shares the notifySnackbar tag with NotifySnackbarCommand; only the argument type tells the
     * two overloads apart.
     */
    inner class NotifySnackbar1Command constructor(
        @JvmField public val textRes: Int?,
        @JvmField public val snackLength: Int,
    ): ViewCommand<NotificationView>("notifySnackbar", OneExecutionStateStrategy::class.java
	) {
        override fun apply(mvpView: NotificationView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    inner class NavigateCommand constructor(
        @JvmField public val resId: Int,
    ): ViewCommand<NotificationView>("navigate", OneExecutionStateStrategy::class.java
	) {
        override fun apply(mvpView: NotificationView) {
            mvpView.navigate(resId)
        }
    }

    /**
     * Handles the string overload of onError and shares the onError tag with OnErrorCommand.
     */
    inner class OnError1Command constructor(
        @JvmField public val errorMessage: String,
    ): ViewCommand<NotificationView>("onError", OneExecutionStateStrategy::class.java
	) {
        override fun apply(mvpView: NotificationView) {
            mvpView.onError(errorMessage)
        }
    }

    /**
     * SkipStrategy never stores the command, so if the presenter starts a load while no view is
     * attached, the view never sees the loading state after attaching.
     */
    inner class OnStartLoadCommand : ViewCommand<NotificationView>("onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationView) {
            mvpView.onStartLoad()
        }
    }

    /**
     * This is likewise not stored; a view attaching after onEndLoad ran without a view gets
     * onPackagesReady but no end-of-load call.
     */
    inner class OnEndLoadCommand : ViewCommand<NotificationView>("onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationView) {
            mvpView.onEndLoad()
        }
    }
}
