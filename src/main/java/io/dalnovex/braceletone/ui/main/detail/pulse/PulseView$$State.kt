/*
 * Moxy view state that stands between PulsePresenter and any attached PulseView. Each call wraps
 * its arguments in a command and lets the command's strategy record it through beforeApply. If no
 * view is attached, the method stops there and the stored command can be replayed later. Otherwise
 * the call is forwarded to every attached view, and afterApply lets the strategy drop commands
 * that are meant to run once. The strategy per command decides what survives to be replayed, for
 * example after the fragment's view is recreated.
 */
package io.dalnovex.braceletone.ui.main.detail.pulse

import io.dalnovex.braceletone.domain.models.measure.PulseViewItem
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `PulseView$$State` : MvpViewState<PulseView>(), PulseView {
    override fun updatePulse(pulseViewItem: PulseViewItem) {
        val command = UpdatePulseCommand(pulseViewItem)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays wherever beforeApply put it, ready to be
        // replayed when a view attaches.
        if (hasNotView()) return

        views.forEach { it.updatePulse(pulseViewItem) }

        // Runs only after delivery. One-shot strategies remove the command here.
        viewCommands.afterApply(command)
    }

    override fun updateMeasureStatus(status: Boolean) {
        val command = UpdateMeasureStatusCommand(status)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateMeasureStatus(status) }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy with the tag "updatePulse" keeps only the latest such command, so a
     * recreated view gets just the most recent chart data.
     */
    inner class UpdatePulseCommand(val pulseViewItem: PulseViewItem) : ViewCommand<PulseView>("updatePulse", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PulseView) {
            mvpView.updatePulse(pulseViewItem)
        }
    }

    /**
     * Only the latest measuring status is kept, so the button state is restored when a view
     * attaches again.
     */
    inner class UpdateMeasureStatusCommand(val status: Boolean) : ViewCommand<PulseView>("updateMeasureStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PulseView) {
            mvpView.updateMeasureStatus(status)
        }
    }

    override fun onError(error: IError) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError(error) }

        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val command = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.notifySnackbar(text, snackLength) }

        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.notifySnackbar(textRes, snackLength) }

        viewCommands.afterApply(command)
    }

    override fun navigate(resId: Int) {
        val command = NavigateCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigate(resId) }

        viewCommands.afterApply(command)
    }

    override fun onError(errorMessage: String) {
        val command = OnError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError(errorMessage) }

        viewCommands.afterApply(command)
    }

    override fun onStartLoad() {
        val command = OnStartLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onStartLoad() }

        viewCommands.afterApply(command)
    }

    override fun onEndLoad() {
        val command = OnEndLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onEndLoad() }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the error until it has been delivered once, then removes it
     * in afterApply.
     */
    inner class OnErrorCommand(val error: IError) : ViewCommand<PulseView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PulseView) {
            mvpView.onError(error)
        }
    }

    inner class NotifySnackbarCommand(val text: String, val snackLength: Int) : ViewCommand<PulseView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PulseView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    /**
     * This command shares the "notifySnackbar" tag with the String variant. Under this strategy
     * each one is still queued and delivered separately.
     */
    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int) : ViewCommand<PulseView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PulseView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    inner class NavigateCommand(val resId: Int) : ViewCommand<PulseView>("navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PulseView) {
            mvpView.navigate(resId)
        }
    }

    inner class OnError1Command(val errorMessage: String) : ViewCommand<PulseView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PulseView) {
            mvpView.onError(errorMessage)
        }
    }

    /**
     * SkipStrategy stores nothing, so a load-start call made while no view is attached is lost.
     */
    inner class OnStartLoadCommand : ViewCommand<PulseView>("onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: PulseView) {
            mvpView.onStartLoad()
        }
    }

    /**
     * A load-end call made with no view attached is dropped too, so the view never gets it.
     */
    inner class OnEndLoadCommand : ViewCommand<PulseView>("onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: PulseView) {
            mvpView.onEndLoad()
        }
    }
}
