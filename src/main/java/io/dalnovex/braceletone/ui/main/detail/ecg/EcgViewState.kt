/*
 * Passes each EcgView call from the presenter to every attached view and keeps a queue of commands
 * for views that attach later. Each method wraps its arguments in a command, lets the command's
 * strategy update the queue in beforeApply, calls the attached views directly, then lets the
 * strategy prune the queue in afterApply. The strategy decides whether a call is replayed,
 * replayed once or dropped while no view is attached: the screen's own commands use
 * AddToEndSingleStrategy, errors, snackbars and navigation use OneExecutionStateStrategy, and the
 * load indicators use SkipStrategy.
 */
package io.dalnovex.braceletone.ui.main.detail.ecg

import io.dalnovex.braceletone.ui.base.IError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `EcgView$$State` : MvpViewState<EcgView>(), EcgView {
    override fun startMeasure() {
        val command: ViewCommand<EcgView> = StartMeasureCommand()
        // The strategy updates the queue before the attached-view check, so a call made while no
        // view is attached is still recorded if its strategy keeps it.
        viewCommands.beforeApply(command)

        // With no attached view the method returns early, so afterApply is skipped and a
        // one-execution command stays queued until a view attaches and receives it.
        if (hasNotView()) return

        for (view: EcgView in views) {
            view.startMeasure()
        }
        // afterApply lets the strategy drop commands that must run only once; for
        // AddToEndSingleStrategy the command stays queued.
        viewCommands.afterApply(command)
    }

    override fun stopMeasure() {
        val command: ViewCommand<EcgView> = StopMeasureCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: EcgView in views) {
            view.stopMeasure()
        }
        viewCommands.afterApply(command)
    }

    override fun addEntry(entry: Float?) {
        // Under AddToEndSingleStrategy only the most recent addEntry stays queued, so a
        // reattaching view gets the last value, not the whole series; a null entry is passed on as
        // is.
        val command = AddEntryCommand(entry)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: EcgView in views) {
            view.addEntry(entry)
        }
        viewCommands.afterApply(command)
    }

    override fun updatePulse(pulse: Int) {
        // Likewise only the latest pulse value is replayed to a view that attaches later.
        val command = UpdatePulseCommand(pulse)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: EcgView in views) {
            view.updatePulse(pulse)
        }
        viewCommands.afterApply(command)
    }

    override fun chartZoom() {
        val command = ChartZoomCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: EcgView in views) {
            view.chartZoom()
        }
        viewCommands.afterApply(command)
    }

    override fun onError(error: IError) {
        // OneExecutionStateStrategy queues this command and afterApply drops it after delivery, so
        // a recreated view does not show the same error again.
        val command: ViewCommand<EcgView> = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: EcgView in views) {
            view.onError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val command: ViewCommand<EcgView> = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: EcgView in views) {
            view.notifySnackbar(text, snackLength)
        }
        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        // Overload taking a resource id; it needs its own command class because the arguments
        // differ, yet shares the tag notifySnackbar with the String version.
        val command: ViewCommand<EcgView> = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: EcgView in views) {
            view.notifySnackbar(textRes, snackLength)
        }
        viewCommands.afterApply(command)
    }

    override fun navigate(resId: Int) {
        val command = NavigateCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: EcgView in views) {
            view.navigate(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun onError(errorMessage: String) {
        val command: ViewCommand<EcgView> = OnError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: EcgView in views) {
            view.onError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    override fun onStartLoad() {
        // SkipStrategy does not queue this command, so a call made with no attached view is lost
        // and is not replayed when a view attaches.
        val command: ViewCommand<EcgView> = OnStartLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: EcgView in views) {
            view.onStartLoad()
        }
        viewCommands.afterApply(command)
    }

    override fun onEndLoad() {
        val command: ViewCommand<EcgView> = OnEndLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: EcgView in views) {
            view.onEndLoad()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command stores its arguments and calls the matching view method in apply; the string
     * passed to ViewCommand is the command's tag.
     */
    inner class StartMeasureCommand : ViewCommand<EcgView>("startMeasure",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EcgView) {
            mvpView.startMeasure()
        }
    }

    inner class StopMeasureCommand : ViewCommand<EcgView>("stopMeasure",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EcgView) {
            mvpView.stopMeasure()
        }
    }

    /**
     * Keeps the entry as given, null included, for replay.
     */
    inner class AddEntryCommand(entry : Float?) : ViewCommand<EcgView>("addEntry",
            AddToEndSingleStrategy::class.java) {
        val entry = entry
        override fun apply(mvpView: EcgView) {
            mvpView.addEntry(entry)
        }
    }

    inner class UpdatePulseCommand(pulse : Int) : ViewCommand<EcgView>("updatePulse",
            AddToEndSingleStrategy::class.java) {
        val pulse = pulse
        override fun apply(mvpView: EcgView) {
            mvpView.updatePulse(pulse)
        }
    }

    inner class ChartZoomCommand : ViewCommand<EcgView>("chartZoom",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EcgView) {
            mvpView.chartZoom()
        }
    }

    inner class OnErrorCommand(error: IError) : ViewCommand<EcgView>("onError", OneExecutionStateStrategy::class.java) {
        val error = error
        override fun apply(mvpView: EcgView) {
            mvpView.onError(error)
        }
    }

    inner class NotifySnackbarCommand(text: String, snackLength: Int) : ViewCommand<EcgView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        val text = text
        val snackLength = snackLength
        override fun apply(mvpView: EcgView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    inner class NotifySnackbar1Command(textRes: Int?, snackLength: Int) : ViewCommand<EcgView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        val textRes = textRes
        val snackLength = snackLength
        override fun apply(mvpView: EcgView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    inner class NavigateCommand(resId: Int) : ViewCommand<EcgView>("navigate", OneExecutionStateStrategy::class.java) {
        val resId = resId
        override fun apply(mvpView: EcgView) {
            mvpView.navigate(resId)
        }
    }

    /**
     * Same tag as OnErrorCommand but carries a plain message string instead of an IError.
     */
    inner class OnError1Command(errorMessage: String) : ViewCommand<EcgView>("onError", OneExecutionStateStrategy::class.java) {
        val errorMessage = errorMessage
        override fun apply(mvpView: EcgView) {
            mvpView.onError(errorMessage)
        }
    }

    inner class OnStartLoadCommand : ViewCommand<EcgView>("onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: EcgView) {
            mvpView.onStartLoad()
        }
    }

    /**
     * Also skipped while no view is attached, so a view attaching between onStartLoad and
     * onEndLoad receives only onEndLoad.
     */
    inner class OnEndLoadCommand : ViewCommand<EcgView>("onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: EcgView) {
            mvpView.onEndLoad()
        }
    }
}
