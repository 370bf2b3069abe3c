/*
 * Buffers WomenCalendarView calls for Moxy and forwards them to the views. Each override wraps its
 * arguments in a command, gives it to the command queue, and then calls the same method on every
 * attached view. The strategy class named in each command decides what the queue keeps when no
 * view is attached. The calendar, error, snackbar and navigation commands use one-execution, so
 * they wait for the next view to attach. The load start and end commands use skip, so they are
 * dropped. A stored command later replays its call onto a view through apply.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar

import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.ui.base.IError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state class by this generated name
class `WomenCalendarView$$State` : MvpViewState<WomenCalendarView>(), WomenCalendarView {
    /**
     * Holds the calendar so that apply can repeat the call on a view that attaches after the
     * presenter sent it.
     */
    inner class OnCalendarReceivedCommand(
        val calendar: WomenCalendarModel
    ) : ViewCommand<WomenCalendarView>("onCalendarReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WomenCalendarView) {
            mvpView.onCalendarReceived(calendar)
        }
    }

    override fun onCalendarReceived(calendar: WomenCalendarModel) {
        val command = OnCalendarReceivedCommand(calendar)
        // The command is registered before the view check. With one-execution it stays queued when
        // no view is attached and is delivered once a view appears.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here. The command stays queued and afterApply is
        // skipped.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onCalendarReceived(calendar)
        }
        // afterApply runs only after delivery. For one-execution this removes the command so that
        // it is not replayed to a view that attaches later.
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(
        val error: IError
    ) : ViewCommand<WomenCalendarView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WomenCalendarView) {
            mvpView.onError(error)
        }
    }

    override fun onError(error: IError) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(error)
        }
        viewCommands.afterApply(command)
    }

    inner class NotifySnackbarCommand(
        val text: String,
        val snackLength: Int
    ) : ViewCommand<WomenCalendarView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WomenCalendarView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val command = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.notifySnackbar(text, snackLength)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload shares the "notifySnackbar" tag with the String version. The "1" in the class
     * name only keeps the two command classes apart.
     */
    inner class NotifySnackbar1Command(
        val textRes: Int?,
        val snackLength: Int
    ) : ViewCommand<WomenCalendarView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WomenCalendarView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.notifySnackbar(textRes, snackLength)
        }
        viewCommands.afterApply(command)
    }

    inner class NavigateCommand(
        val resId: Int
    ) : ViewCommand<WomenCalendarView>("navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WomenCalendarView) {
            mvpView.navigate(resId)
        }
    }

    override fun navigate(resId: Int) {
        val command = NavigateCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.navigate(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The String form of onError reuses the "onError" tag of the IError command. The suffix
     * separates the classes.
     */
    inner class OnError1Command(
        val errorMessage: String
    ) : ViewCommand<WomenCalendarView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WomenCalendarView) {
            mvpView.onError(errorMessage)
        }
    }

    override fun onError(errorMessage: String) {
        val command = OnError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps nothing in the queue. A view that attaches later never learns that a load
     * began.
     */
    inner class OnStartLoadCommand :
        ViewCommand<WomenCalendarView>("onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: WomenCalendarView) {
            mvpView.onStartLoad()
        }
    }

    override fun onStartLoad() {
        val command = OnStartLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onStartLoad()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The end-of-load command is also skipped when no view is attached, so the queue has no stale
     * loading state to replay.
     */
    inner class OnEndLoadCommand :
        ViewCommand<WomenCalendarView>("onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: WomenCalendarView) {
            mvpView.onEndLoad()
        }
    }

    override fun onEndLoad() {
        val command = OnEndLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onEndLoad()
        }
        viewCommands.afterApply(command)
    }
}
