/*
 * Buffers and fans out every StepsView and BaseView call so a presenter can talk to the screen
 * whether or not one is attached. Each override wraps its arguments in a ViewCommand and lets the
 * command's strategy record it through viewCommands.beforeApply. It then returns early when no
 * view is attached; otherwise it calls the same method on every attached view, and afterApply lets
 * the strategy settle the queue. Commands left queued are later run through their apply method,
 * which repeats the original call on a newly attached view. The views list and the viewCommands
 * queue come from MvpViewState and are shared by all methods here.
 */
package io.dalnovex.braceletone.ui.main.detail.steps

import com.github.mikephil.charting.data.BarData
import io.dalnovex.braceletone.domain.models.measure.StepsViewItem
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements StepsView itself, so calls can be made on it exactly as on a real view even while
 * none is attached.
 */
class `StepsView$$State`  : MvpViewState<StepsView>(), StepsView {
    override fun updateChart(barData: BarData) {
        val updateChartCommand = UpdateChartCommand(barData)
        // Must run before the early return: with OneExecutionStateStrategy this adds the command
        // to the queue, which is how a chart update sent while detached still reaches the view
        // that attaches next.
        viewCommands.beforeApply(updateChartCommand)

        // With no view attached the method stops here, leaving the command queued for the next
        // attach; afterApply is not reached.
        if (hasNotView()) return

        // views may hold more than one attached view; each receives the same BarData instance.
        for (v in views) {
            v.updateChart(barData)
        }
        // For this strategy afterApply removes the command again, so a delivered update is not
        // replayed when a view re-attaches, for example after a configuration change.
        viewCommands.afterApply(updateChartCommand)
    }

    /**
     * Stores the argument so the call can be repeated later; apply is what the queue runs when a
     * detached update is delivered.
     */
    inner class UpdateChartCommand(val barData: BarData): ViewCommand<StepsView>(
        "updateChart",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.updateChart(barData)
        }
    }

    override fun changeLeftCount(string: String) {
        val changeLeftCountCommand = ChangeLeftCountCommand(string)
        viewCommands.beforeApply(changeLeftCountCommand)

        if (hasNotView()) return

        for (v in views) {
            v.changeLeftCount(string)
        }
        viewCommands.afterApply(changeLeftCountCommand)
    }

    inner class ChangeLeftCountCommand(val string: String): ViewCommand<StepsView>(
        "changeLeftCount",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.changeLeftCount(string)
        }
    }

    /**
     * The method, command class and tag string all use the name changeRigthCount and must stay in
     * step with StepsView if it changes.
     */
    override fun changeRigthCount(string: String) {
        val changeRigthCountCommand = ChangeRigthCountCommand(string)
        viewCommands.beforeApply(changeRigthCountCommand)

        if (hasNotView()) return

        for (v in views) {
            v.changeRigthCount(string)
        }
        viewCommands.afterApply(changeRigthCountCommand)
    }

    inner class ChangeRigthCountCommand(val string: String): ViewCommand<StepsView>(
        "changeRigthCount",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.changeRigthCount(string)
        }
    }

    /**
     * Has no arguments, so StepsModCommand carries no state and each queued instance repeats the
     * same call.
     */
    override fun stepsMod() {
        val stepsModCommand = StepsModCommand()
        viewCommands.beforeApply(stepsModCommand)

        if (hasNotView()) return

        for (v in views) {
            v.stepsMod()
        }
        viewCommands.afterApply(stepsModCommand)
    }

    inner class StepsModCommand(): ViewCommand<StepsView>(
        "stepsMod",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.stepsMod()
        }
    }

    /**
     * If stepsMod and then energyMod are called while detached, both commands stay queued and are
     * replayed in that order on attach, so the later one is applied last.
     */
    override fun energyMod() {
        val energyModCommand = EnergyModCommand()
        viewCommands.beforeApply(energyModCommand)

        if (hasNotView()) return

        for (v in views) {
            v.energyMod()
        }
        viewCommands.afterApply(energyModCommand)
    }

    inner class EnergyModCommand(): ViewCommand<StepsView>(
        "energyMod",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.energyMod()
        }
    }

    override fun distanceMod() {
        val distanceModCommand = DistanceModCommand()
        viewCommands.beforeApply(distanceModCommand)

        if (hasNotView()) return

        for (v in views) {
            v.distanceMod()
        }
        viewCommands.afterApply(distanceModCommand)
    }

    inner class DistanceModCommand(): ViewCommand<StepsView>(
        "distanceMod",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.distanceMod()
        }
    }

    /**
     * The command keeps a reference to the StepsViewItem until it is delivered.
     */
    override fun updateSteps(stepsViewModel: StepsViewItem) {
        val updateStepsCommand = UpdateStepsCommand(stepsViewModel)
        viewCommands.beforeApply(updateStepsCommand)

        if (hasNotView()) return

        for (v in views) {
            v.updateSteps(stepsViewModel)
        }
        viewCommands.afterApply(updateStepsCommand)
    }

    inner class UpdateStepsCommand(val stepsViewModel: StepsViewItem): ViewCommand<StepsView>(
        "updateSteps",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.updateSteps(stepsViewModel)
        }
    }

    /**
     * onError, notifySnackbar, navigate, onStartLoad and onEndLoad below are overrides of BaseView
     * members and use the same dispatch as the StepsView methods.
     */
    override fun onError(error: IError) {
        val onErrorCommand = OnErrorCommand(error)
        viewCommands.beforeApply(onErrorCommand)

        if (hasNotView()) return

        for (v in views) {
            v.onError(error)
        }
        viewCommands.afterApply(onErrorCommand)
    }

    inner class OnErrorCommand(val error: IError): ViewCommand<StepsView>(
        "onError",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.onError(error)
        }
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val notifySnackbarCommand = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(notifySnackbarCommand)

        if (hasNotView()) return

        for (v in views) {
            v.notifySnackbar(text, snackLength)
        }
        viewCommands.afterApply(notifySnackbarCommand)
    }

    inner class NotifySnackbarCommand(val text: String, val snackLength: Int): ViewCommand<StepsView>(
        "notifySnackbar",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    /**
     * The textRes parameter is nullable and is passed through unchanged, including null, both now
     * and on replay.
     */
    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val notifySnackbar1Command = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(notifySnackbar1Command)

        if (hasNotView()) return

        for (v in views) {
            v.notifySnackbar(textRes, snackLength)
        }
        viewCommands.afterApply(notifySnackbar1Command)
    }

    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int): ViewCommand<StepsView>(
        "notifySnackbar",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    /**
     * A navigation request made while detached is queued and runs once on the next attached view
     * instead of being lost.
     */
    override fun navigate(resId: Int) {
        val navigateCommand = NavigateCommand(resId)
        viewCommands.beforeApply(navigateCommand)

        if (hasNotView()) return

        for (v in views) {
            v.navigate(resId)
        }
        viewCommands.afterApply(navigateCommand)
    }

    inner class NavigateCommand(val resId: Int): ViewCommand<StepsView>(
        "navigate",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.navigate(resId)
        }
    }

    override fun onError(errorMessage: String) {
        val onError1Command = OnError1Command(errorMessage)
        viewCommands.beforeApply(onError1Command)

        if (hasNotView()) return

        for (v in views) {
            v.onError(errorMessage)
        }
        viewCommands.afterApply(onError1Command)
    }

    /**
     * OnErrorCommand and OnError1Command share the tag "onError"; the numeric suffix only keeps
     * the two overloads' command classes apart.
     */
    inner class OnError1Command(val errorMessage: String): ViewCommand<StepsView>(
        "onError",
        OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.onError(errorMessage)
        }
    }

    /**
     * Loading indicators use SkipStrategy instead: beforeApply does not queue them, so a start or
     * end signal sent while no view is attached is dropped.
     */
    override fun onStartLoad() {
        val onStartLoadCommand = OnStartLoadCommand()
        viewCommands.beforeApply(onStartLoadCommand)

        if (hasNotView()) return

        for (v in views) {
            v.onStartLoad()
        }
        viewCommands.afterApply(onStartLoadCommand)
    }

    inner class OnStartLoadCommand(): ViewCommand<StepsView>(
        "onStartLoad",
        SkipStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.onStartLoad()
        }
    }

    /**
     * If onStartLoad reached a view but onEndLoad is sent while detached, the end signal is
     * dropped and is not redelivered on re-attach.
     */
    override fun onEndLoad() {
        val onEndLoadCommand = OnEndLoadCommand()
        viewCommands.beforeApply(onEndLoadCommand)

        if (hasNotView()) return

        for (v in views) {
            v.onEndLoad()
        }
        viewCommands.afterApply(onEndLoadCommand)
    }

    inner class OnEndLoadCommand(): ViewCommand<StepsView>(
        "onEndLoad",
        SkipStrategy::class.java) {

        override fun apply(mvpView: StepsView) {
            mvpView.onEndLoad()
        }
    }
}
