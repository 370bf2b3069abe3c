/*
 * Acts as the view proxy that the presenter talks to. Each EditWomenCalendarView call is wrapped
 * in a ViewCommand, handed to the command queue under its strategy, forwarded to attached views
 * and then reported back to the queue. The inner command classes hold the call's arguments and
 * replay them through apply when Moxy restores state to a view that attaches later. The load start
 * and end commands use skip behaviour, and all the others run once.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar.editWomenCalendar

import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so the presenter's viewState calls land here rather than
 * on a real view.
 */
class `EditWomenCalendarView$$State` : MvpViewState<EditWomenCalendarView>(), EditWomenCalendarView {
    /**
     * Every method follows the same order: build the command, let its strategy record it, deliver
     * it to the attached views, then let the strategy react to delivery.
     */
    override fun onCalendarReceived(calendar: WomenCalendarModel) {
        val viewCommand = OnCalendarReceivedCommand(calendar)
        viewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, so a one-execution command stays queued and is replayed
        // once a view attaches, while a skip command is simply lost.
        if (hasNotView()) return

        views.forEach {
            it.onCalendarReceived(calendar)
        }

        // For one-execution commands this removes the command from the queue, so a later attach
        // does not show the same calendar again.
        viewCommands.afterApply(viewCommand)
    }

    override fun onError(error: IError) {
        val viewCommand = OnErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onError(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val viewCommand = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.notifySnackbar(text, snackLength)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Both snackbar overloads register under the tag notifySnackbar, and NotifySnackbar1Command
     * keeps the nullable resource id variant apart from the text variant.
     */
    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val viewCommand = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.notifySnackbar(textRes, snackLength)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun navigate(resId: Int) {
        val viewCommand = NavigateCommand(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.navigate(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Like the snackbar pair, the two onError overloads share the tag onError and differ only in
     * command class and argument type.
     */
    override fun onError(errorMessage: String) {
        val viewCommand = OnError1Command(errorMessage)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onError(errorMessage)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * With no view attached, nothing is stored for load start or end, so a view that attaches
     * mid-load never receives these calls.
     */
    override fun onStartLoad() {
        val viewCommand = OnStartLoadCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onStartLoad()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun onEndLoad() {
        val viewCommand = OnEndLoadCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onEndLoad()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class NotifySnackbar1Command(
            val textRes: Int?,
            val snackLength: Int
    ) : ViewCommand<EditWomenCalendarView>("notifySnackbar",OneExecutionStateStrategy::class.java) {

        /**
         * The queue calls apply when it replays a stored command to a view.
         */
        override fun apply(view: EditWomenCalendarView) { view.notifySnackbar(textRes, snackLength) }
    }

    inner class NavigateCommand(
            val resId: Int
    ) : ViewCommand<EditWomenCalendarView>("navigate",OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditWomenCalendarView) { view.navigate(resId) }
    }

    inner class OnError1Command(
            val errorMessage: String
    ) : ViewCommand<EditWomenCalendarView>("onError",OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditWomenCalendarView) { view.onError(errorMessage) }
    }

    inner class OnStartLoadCommand : ViewCommand<EditWomenCalendarView>("onStartLoad",SkipStrategy::class.java) {

        override fun apply(view: EditWomenCalendarView) { view.onStartLoad() }
    }

    inner class OnEndLoadCommand : ViewCommand<EditWomenCalendarView>("onEndLoad",SkipStrategy::class.java) {

        override fun apply(view: EditWomenCalendarView) { view.onEndLoad() }
    }

    inner class NotifySnackbarCommand(
            val text: String,
            val snackLength: Int
    ) : ViewCommand<EditWomenCalendarView>("notifySnackbar",OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditWomenCalendarView) { view.notifySnackbar(text, snackLength) }
    }

    inner class OnErrorCommand(
            val error: IError
    ) : ViewCommand<EditWomenCalendarView>("onError",OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditWomenCalendarView) { view.onError(error) }
    }

    /**
     * Holds the loaded calendar, so a view that attaches after the presenter received it still
     * gets it once.
     */
    inner class OnCalendarReceivedCommand(
            val calendar: WomenCalendarModel
    ) : ViewCommand<EditWomenCalendarView>("onCalendarReceived",OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditWomenCalendarView) { view.onCalendarReceived(calendar) }
    }
}
