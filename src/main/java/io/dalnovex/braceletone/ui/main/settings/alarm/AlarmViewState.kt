/*
 * Buffers AlarmView calls and relays them to attached views. Each override wraps its arguments in
 * a ViewCommand tagged with a method name and strategy, and lets the command queue record it
 * through beforeApply. It then calls the method on each attached view and lets afterApply adjust
 * the queue. With no view attached, the call stops after beforeApply, so whatever the strategy
 * kept is replayed once a view attaches.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm

import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.ui.base.IError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `AlarmView$$State` : MvpViewState<AlarmView>(), AlarmView {


    /**
     * The command holds the arguments so the queue can replay updateList later; apply just repeats
     * the call.
     */
    inner class UpdateListCommand(val list: List<AlarmModel>, val onceAlarm: Boolean) :
            ViewCommand<AlarmView>("updateList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AlarmView) {
            mvpView.updateList(list, onceAlarm)
        }
    }

    override fun updateList(list: List<AlarmModel>, onceAlarm: Boolean) {
        val command = UpdateListCommand(list, onceAlarm)
        // beforeApply runs even with no view attached, which lets the strategy store the command;
        // for updateList it also drops any older updateList command.
        viewCommands.beforeApply(command)
        // Without views the method stops here, and the stored command waits until a view attaches.
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.updateList(list, onceAlarm)
        }
        // afterApply runs only after delivery, so a strategy that discards delivered commands
        // never drops an undelivered one.
        viewCommands.afterApply(command)
    }

    /**
     * Both onError overloads use the tag "onError" and differ only by command class and argument.
     */
    inner class OnErrorCommand(val error: IError) :
            ViewCommand<AlarmView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AlarmView) {
            mvpView.onError(error)
        }
    }

    /**
     * Under OneExecutionStateStrategy an error sent with no view waits in the queue and is removed
     * after its first delivery.
     */
    override fun onError(error: IError) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.onError(error)
        }
        viewCommands.afterApply(command)
    }

    inner class NotifySnackbarCommand(val text: String, val snackLength: Int) :
            ViewCommand<AlarmView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AlarmView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val command = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.notifySnackbar(text, snackLength)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command backs the resource-ID overload and shares the "notifySnackbar" tag with the
     * text variant.
     */
    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int) :
            ViewCommand<AlarmView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AlarmView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.notifySnackbar(textRes, snackLength)
        }
        viewCommands.afterApply(command)
    }

    inner class NavigateCommand(val resId: Int) :
            ViewCommand<AlarmView>("navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AlarmView) {
            mvpView.navigate(resId)
        }
    }

    /**
     * Navigation is one-shot too, so a view that reattaches after delivery does not navigate
     * again.
     */
    override fun navigate(resId: Int) {
        val command = NavigateCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.navigate(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class OnError1Command(val errorMessage: String) :
            ViewCommand<AlarmView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AlarmView) {
            mvpView.onError(errorMessage)
        }
    }

    override fun onError(errorMessage: String) {
        val command = OnError1Command(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.onError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps no copy, so a start signal sent while no view is attached is lost rather
     * than replayed.
     */
    inner class OnStartLoadCommand :
            ViewCommand<AlarmView>("onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: AlarmView) {
            mvpView.onStartLoad()
        }
    }

    override fun onStartLoad() {
        val command = OnStartLoadCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.onStartLoad()
        }
        viewCommands.afterApply(command)
    }

    inner class OnEndLoadCommand :
            ViewCommand<AlarmView>("onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: AlarmView) {
            mvpView.onEndLoad()
        }
    }

    /**
     * As with onStartLoad, an end signal sent without a view is not stored, and a later view never
     * receives it.
     */
    override fun onEndLoad() {
        val command = OnEndLoadCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.onEndLoad()
        }
        viewCommands.afterApply(command)
    }

}
