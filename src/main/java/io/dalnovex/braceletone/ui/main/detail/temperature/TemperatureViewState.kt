/*
 * Sits between the presenter and the temperature screen. Each view method wraps its arguments in a
 * command, records it according to its strategy, and forwards it to every attached view. When no
 * view is attached, a recorded command stays queued so Moxy can apply it once a view attaches. The
 * strategy decides what survives: only the latest command of its kind, a single delivery, or
 * nothing.
 */
package io.dalnovex.braceletone.ui.main.detail.temperature

import io.dalnovex.braceletone.domain.models.measure.TemperatureViewItem
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `TemperatureView$$State` : MvpViewState<TemperatureView>(), TemperatureView {

    /**
     * Under AddToEndSingle, a newer command of this class replaces the older one in the queue, so
     * only the latest chart data is replayed.
     */
    inner class UpdateTemperatureCommand(val temperatureViewItem: TemperatureViewItem) :
        ViewCommand<TemperatureView>("updateTemperature", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TemperatureView) {
            mvpView.updateTemperature(temperatureViewItem)
        }
    }

    override fun updateTemperature(temperatureViewItem: TemperatureViewItem) {
        val updateTemperatureViewCommand = UpdateTemperatureCommand(temperatureViewItem)
        // Queues the command before the view check, so it is kept even when no view is attached.
        viewCommands.beforeApply(updateTemperatureViewCommand)
        // With no view attached, the call stops here, and the queued command is applied when a
        // view attaches.
        if (hasNotView()) return
        views.forEach { view -> view.updateTemperature(temperatureViewItem) }
        // Lets the strategy prune the queue after delivery. AddToEndSingle keeps the command so it
        // can be replayed later.
        viewCommands.afterApply(updateTemperatureViewCommand)
    }

    inner class UpdateMeasureStatusCommand(val status: Boolean) :
        ViewCommand<TemperatureView>("updateMeasureStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TemperatureView) {
            mvpView.updateMeasureStatus(status)
        }
    }

    override fun updateMeasureStatus(status: Boolean) {
        // If the presenter sends true and then false while no view is attached, the second command
        // replaces the first, so only false reaches the view.
        val updateMeasureStatusViewCommand = UpdateMeasureStatusCommand(status)
        viewCommands.beforeApply(updateMeasureStatusViewCommand)
        if (hasNotView()) return
        views.forEach { view -> view.updateMeasureStatus(status) }
        viewCommands.afterApply(updateMeasureStatusViewCommand)
    }

    /**
     * OneExecution keeps the command queued until it is delivered once and then drops it, so an
     * error is not shown again on every reattach.
     */
    inner class OnErrorCommand(val error: IError) :
        ViewCommand<TemperatureView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TemperatureView) {
            mvpView.onError(error)
        }
    }

    override fun onError(error: IError) {
        val onErrorViewCommand = OnErrorCommand(error)
        viewCommands.beforeApply(onErrorViewCommand)
        if (hasNotView()) return
        views.forEach { view -> view.onError(error) }
        // Removes this error command from the queue because it has just been delivered.
        viewCommands.afterApply(onErrorViewCommand)
    }

    inner class NotifySnackbarCommand(val text: String, val snackLength: Int) :
        ViewCommand<TemperatureView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TemperatureView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val notifySnackbarViewCommand = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(notifySnackbarViewCommand)
        if (hasNotView()) return
        views.forEach { view -> view.notifySnackbar(text, snackLength) }
        viewCommands.afterApply(notifySnackbarViewCommand)
    }

    /**
     * A separate class from NotifySnackbarCommand serves the resource-id overload, although both
     * use the tag "notifySnackbar".
     */
    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int) :
        ViewCommand<TemperatureView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TemperatureView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val notifySnackbarViewCommand = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(notifySnackbarViewCommand)
        if (hasNotView()) return
        views.forEach { view -> view.notifySnackbar(textRes, snackLength) }
        viewCommands.afterApply(notifySnackbarViewCommand)
    }

    inner class NavigateCommand(val resId: Int) :
        ViewCommand<TemperatureView>("navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TemperatureView) {
            mvpView.navigate(resId)
        }
    }

    override fun navigate(resId: Int) {
        val navigateViewCommand = NavigateCommand(resId)
        viewCommands.beforeApply(navigateViewCommand)
        if (hasNotView()) return
        views.forEach { view -> view.navigate(resId) }
        viewCommands.afterApply(navigateViewCommand)
    }

    /**
     * A separate class from OnErrorCommand serves the string overload, although both share the tag
     * "onError".
     */
    inner class OnError1Command(val errorMessage: String) :
        ViewCommand<TemperatureView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TemperatureView) {
            mvpView.onError(errorMessage)
        }
    }

    override fun onError(errorMessage: String) {
        val onErrorViewCommand = OnError1Command(errorMessage)
        viewCommands.beforeApply(onErrorViewCommand)
        if (hasNotView()) return
        views.forEach { view -> view.onError(errorMessage) }
        viewCommands.afterApply(onErrorViewCommand)
    }

    /**
     * SkipStrategy never queues, so a loading notice sent while no view is attached is lost
     * instead of replayed.
     */
    inner class OnStartLoadCommand : ViewCommand<TemperatureView>(
        "onStartLoad", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: TemperatureView) {
            mvpView.onStartLoad()
        }
    }

    override fun onStartLoad() {
        val onStartLoadViewCommand = OnStartLoadCommand()
        viewCommands.beforeApply(onStartLoadViewCommand)
        // Returning here discards the load start entirely, since nothing was queued.
        if (hasNotView()) return
        views.forEach { view -> view.onStartLoad() }
        viewCommands.afterApply(onStartLoadViewCommand)
    }

    inner class OnEndLoadCommand : ViewCommand<TemperatureView>(
        "onEndLoad", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: TemperatureView) {
            mvpView.onEndLoad()
        }
    }

    override fun onEndLoad() {
        val onEndLoadViewCommand = OnEndLoadCommand()
        viewCommands.beforeApply(onEndLoadViewCommand)
        if (hasNotView()) return
        views.forEach { view -> view.onEndLoad() }
        viewCommands.afterApply(onEndLoadViewCommand)
    }

}
