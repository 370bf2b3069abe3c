/*
 * Stands between the presenter and any attached PressureView. Each method wraps its arguments in a
 * command, records it in viewCommands according to that command's strategy, forwards the call to
 * every attached view, and then lets the strategy keep or drop it. Commands still held in
 * viewCommands are replayed onto a view when it attaches, so a recreated fragment still shows the
 * last state. updatePressure and updateMeasureStatus keep only their newest command. Snackbar,
 * navigation and error commands are delivered once, and load start and end are never stored.
 */
package io.dalnovex.braceletone.ui.main.detail.pressure

import io.dalnovex.braceletone.domain.models.measure.PressureViewItem
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `PressureView$$State` : MvpViewState<io.dalnovex.braceletone.ui.main.detail.pressure.PressureView>(),
    PressureView {
    /**
     * beforeApply runs before the view check so that a call made while no view is attached is
     * still queued. Under AddToEndSingleStrategy a newer updatePressure replaces the older one, so
     * after two updates with no view only the second is applied on attach.
     */
    override fun updatePressure(pressureViewItem: PressureViewItem) {
        val updatePressureCommand = UpdatePressureCommand(pressureViewItem)
        viewCommands.beforeApply(updatePressureCommand)

        // Returning here skips afterApply and leaves the command queued for the next view that
        // attaches.
        if (hasNotView()) return

        views.forEach {
            it.updatePressure(pressureViewItem)
        }

        viewCommands.afterApply(updatePressureCommand)
    }

    override fun updateMeasureStatus(status: Boolean) {
        val updateMeasureStatusCommand = UpdateMeasureStatusCommand(status)
        viewCommands.beforeApply(updateMeasureStatusCommand)

        if (hasNotView()) return

        views.forEach {
            it.updateMeasureStatus(status)
        }

        viewCommands.afterApply(updateMeasureStatusCommand)
    }

    /**
     * Overloaded with the String form below. Both share the tag "onError", but the separate
     * OnErrorCommand and OnError1Command classes keep their arguments apart.
     */
    override fun onError(error: IError) {
        val onErrorCommand = OnErrorCommand(error)
        viewCommands.beforeApply(onErrorCommand)

        if (hasNotView()) return

        views.forEach {
            it.onError(error)
        }

        viewCommands.afterApply(onErrorCommand)
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val notifySnackbarCommand = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(notifySnackbarCommand)

        if (hasNotView()) return

        views.forEach {
            it.notifySnackbar(text, snackLength)
        }

        viewCommands.afterApply(notifySnackbarCommand)
    }

    /**
     * The nullable resource id passes unchanged to each view. The 1 in NotifySnackbar1Command only
     * tells this command apart from the String overload.
     */
    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val notifySnackbar1Command = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(notifySnackbar1Command)

        if (hasNotView()) return

        views.forEach {
            it.notifySnackbar(textRes, snackLength)
        }

        viewCommands.afterApply(notifySnackbar1Command)
    }

    override fun navigate(resId: Int) {
        val navigateCommand = NavigateCommand(resId)
        viewCommands.beforeApply(navigateCommand)

        if (hasNotView()) return

        views.forEach {
            it.navigate(resId)
        }

        viewCommands.afterApply(navigateCommand)
    }

    override fun onError(errorMessage: String) {
        val onError1Command = OnError1Command(errorMessage)
        viewCommands.beforeApply(onError1Command)

        if (hasNotView()) return

        views.forEach {
            it.onError(errorMessage)
        }

        viewCommands.afterApply(onError1Command)
    }

    /**
     * SkipStrategy never records this command, so if no view is attached the call is lost rather
     * than replayed.
     */
    override fun onStartLoad() {
        val onStartLoadCommand = OnStartLoadCommand()
        viewCommands.beforeApply(onStartLoadCommand)

        if (hasNotView()) return

        views.forEach {
            it.onStartLoad()
        }

        viewCommands.afterApply(onStartLoadCommand)
    }

    override fun onEndLoad() {
        val onEndLoadCommand = OnEndLoadCommand()
        viewCommands.beforeApply(onEndLoadCommand)

        if (hasNotView()) return

        views.forEach {
            it.onEndLoad()
        }

        viewCommands.afterApply(onEndLoadCommand)
    }

    /**
     * Each command class captures the arguments of one call, so apply can repeat that exact call
     * on a view later during replay.
     */
    inner class OnEndLoadCommand : ViewCommand<io.dalnovex.braceletone.ui.main.detail.pressure.PressureView>(
        "onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: io.dalnovex.braceletone.ui.main.detail.pressure.PressureView) {
            mvpView.onEndLoad()
        }
    }

    inner class OnStartLoadCommand : ViewCommand<io.dalnovex.braceletone.ui.main.detail.pressure.PressureView>(
        "onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: io.dalnovex.braceletone.ui.main.detail.pressure.PressureView) {
            mvpView.onStartLoad()
        }
    }

    /**
     * OneExecutionStateStrategy removes the command in afterApply, so an error, snackbar or
     * navigation reaches a view only once. It is applied immediately if a view is attached,
     * otherwise on the next attach, and is not repeated after that.
     */
    inner class OnError1Command(val errorMessage: String) : ViewCommand<io.dalnovex.braceletone.ui.main.detail.pressure.PressureView>(
        "onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: io.dalnovex.braceletone.ui.main.detail.pressure.PressureView) {
            mvpView.onError(errorMessage)
        }
    }

    inner class NavigateCommand(val resId: Int) : ViewCommand<io.dalnovex.braceletone.ui.main.detail.pressure.PressureView>(
        "navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: io.dalnovex.braceletone.ui.main.detail.pressure.PressureView) {
            mvpView.navigate(resId)
        }
    }

    inner class NotifySnackbar1Command(
        val textRes: Int?,
        val snackLength: Int,
    ) : ViewCommand<io.dalnovex.braceletone.ui.main.detail.pressure.PressureView>(
        "notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: io.dalnovex.braceletone.ui.main.detail.pressure.PressureView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    inner class NotifySnackbarCommand(
        val text: String,
        val snackLength: Int,
    ) : ViewCommand<io.dalnovex.braceletone.ui.main.detail.pressure.PressureView>(
        "notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: io.dalnovex.braceletone.ui.main.detail.pressure.PressureView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    inner class OnErrorCommand(val error: IError) : ViewCommand<io.dalnovex.braceletone.ui.main.detail.pressure.PressureView>(
        "onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: io.dalnovex.braceletone.ui.main.detail.pressure.PressureView) {
            mvpView.onError(error)
        }
    }

    /**
     * AddToEndSingleStrategy drops any earlier queued command of this kind, so a re-attached view
     * receives only the last measuring state.
     */
    inner class UpdateMeasureStatusCommand(val status: Boolean) : ViewCommand<io.dalnovex.braceletone.ui.main.detail.pressure.PressureView>(
        "updateMeasureStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: io.dalnovex.braceletone.ui.main.detail.pressure.PressureView) {
            mvpView.updateMeasureStatus(status)
        }
    }

    inner class UpdatePressureCommand(val pressureViewItem: PressureViewItem) : ViewCommand<io.dalnovex.braceletone.ui.main.detail.pressure.PressureView>(
        "updatePressure", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: io.dalnovex.braceletone.ui.main.detail.pressure.PressureView) {
            mvpView.updatePressure(pressureViewItem)
        }
    }
}
