/*
 * Sits between the presenter and any attached sleep screens. Each call wraps its arguments in a
 * command object and hands it to the shared viewCommands queue. It then forwards the call to every
 * attached view and lets the queue finish with the command. The queue's strategy decides what
 * survives for views that attach later, and stored commands are replayed through each command's
 * apply. Screen-state calls use AddToEndSingleStrategy, so only the latest call per tag is kept;
 * errors, snackbars and navigation use OneExecutionStateStrategy, and load start and end use
 * SkipStrategy, so they are never stored.
 */
package io.dalnovex.braceletone.ui.main.detail.sleep

import fastble.sdkprofiles.Features
import io.dalnovex.braceletone.domain.models.measure.SleepViewItem
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

@SuppressWarnings("all")
class `SleepView$$State` : MvpViewState<SleepView>(), SleepView {


    /**
     * beforeApply runs before the view check, so the command is queued even when no view is
     * attached; in that case the method returns early, afterApply is skipped, and the command
     * waits to be replayed on attach.
     */
    override fun goodSleep() {
        val goodSleepCommand = GoodSleepCommand()
        viewCommands.beforeApply(goodSleepCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.goodSleep();
        }
        viewCommands.afterApply(goodSleepCommand)
    }

    /**
     * The goodSleep tag differs from middleSleep and badSleep, so the queue can hold one of each:
     * after goodSleep then badSleep, a newly attached view replays both, with bad last.
     */
    inner class GoodSleepCommand : ViewCommand<SleepView>(
        "goodSleep",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: SleepView) {
            mvpView.goodSleep()
        }
    }

    override fun middleSleep() {
        val middleSleepCommand = MiddleSleepCommand()
        viewCommands.beforeApply(middleSleepCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.middleSleep();
        }
        viewCommands.afterApply(middleSleepCommand)
    }

    inner class MiddleSleepCommand : ViewCommand<SleepView>(
        "middleSleep",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: SleepView) {
            mvpView.middleSleep()
        }
    }

    override fun badSleep() {
        val badSleepCommand = BadSleepCommand()
        viewCommands.beforeApply(badSleepCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.badSleep();
        }
        viewCommands.afterApply(badSleepCommand)
    }

    inner class BadSleepCommand : ViewCommand<SleepView>(
        "badSleep",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: SleepView) {
            mvpView.badSleep()
        }
    }

    /**
     * A null sleepData is stored and forwarded like any other value; calling with night A and then
     * night B leaves only B in the queue.
     */
    override fun setSleepData(sleepData: SleepViewItem?) {
        val setSleepDataCommand = SetSleepDataCommand(sleepData)
        viewCommands.beforeApply(setSleepDataCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setSleepData(sleepData);
        }
        viewCommands.afterApply(setSleepDataCommand)
    }

    /**
     * Holds sleepData so that a replay passes the same object the live call did.
     */
    inner class SetSleepDataCommand(val sleepData: SleepViewItem?) : ViewCommand<SleepView>(
        "setSleepData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: SleepView) {
            mvpView.setSleepData(sleepData)
        }
    }

    override fun setUpFeatures(features: Features) {
        val setUpFeaturesCommand = SetUpFeaturesCommand(features)
        viewCommands.beforeApply(setUpFeaturesCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setUpFeatures(features);
        }
        viewCommands.afterApply(setUpFeaturesCommand)
    }

    inner class SetUpFeaturesCommand(val features: Features) : ViewCommand<SleepView>(
        "setUpFeatures",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: SleepView) {
            mvpView.setUpFeatures(features)
        }
    }

    /**
     * Its tag differs from setSleepData, so both can sit in the queue; AddToEndSingle moves the
     * newest to the end, so after setSleepData then clearSleepData a reattached view gets the data
     * and then clears it, matching the live order.
     */
    override fun clearSleepData() {
        val clearSleepDataCommand = ClearSleepDataCommand()
        viewCommands.beforeApply(clearSleepDataCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.clearSleepData();
        }
        viewCommands.afterApply(clearSleepDataCommand)
    }

    inner class ClearSleepDataCommand : ViewCommand<SleepView>(
        "clearSleepData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: SleepView) {
            mvpView.clearSleepData()
        }
    }

    /**
     * Only the latest date string is kept for replay.
     */
    override fun updateCurrentDate(date: String) {
        val updateCurrentDateCommand = UpdateCurrentDateCommand(date)
        viewCommands.beforeApply(updateCurrentDateCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateCurrentDate(date);
        }
        viewCommands.afterApply(updateCurrentDateCommand)
    }

    inner class UpdateCurrentDateCommand(val date: String) : ViewCommand<SleepView>(
        "updateCurrentDate",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: SleepView) {
            mvpView.updateCurrentDate(date)
        }
    }

    /**
     * Delivered at most once: if a view is attached, it runs now and afterApply drops it;
     * otherwise it waits in the queue for the next view.
     */
    override fun onError(error: IError) {
        val onErrorCommand = OnErrorCommand(error)
        viewCommands.beforeApply(onErrorCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onError(error);
        }
        viewCommands.afterApply(onErrorCommand)
    }

    /**
     * Shares the onError tag with OnError1Command, but this strategy does not merge commands by
     * tag, so both error forms are delivered.
     */
    inner class OnErrorCommand(val error: IError) : ViewCommand<SleepView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: SleepView) {
            mvpView.onError(error)
        }
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val notifySnackbarCommand = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(notifySnackbarCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.notifySnackbar(text, snackLength);
        }
        viewCommands.afterApply(notifySnackbarCommand)
    }

    inner class NotifySnackbarCommand(val text: String, val snackLength: Int) :
            ViewCommand<SleepView>(
                    "notifySnackbar",
                    OneExecutionStateStrategy::class.java
            ) {
        override fun apply(mvpView: SleepView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }


    /**
     * Overload taking a string resource id, which may be null; it uses its own command class while
     * sharing the notifySnackbar tag.
     */
    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val notifySnackbarCommand = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(notifySnackbarCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.notifySnackbar(textRes, snackLength);
        }
        viewCommands.afterApply(notifySnackbarCommand)
    }

    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int) :
            ViewCommand<SleepView>(
                    "notifySnackbar",
                    OneExecutionStateStrategy::class.java
            ) {
        override fun apply(mvpView: SleepView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }


    /**
     * A navigation issued while no view is attached is held and performed once, by the next view
     * to attach.
     */
    override fun navigate(resId: Int) {
        val navigateCommand = NavigateCommand(resId)
        viewCommands.beforeApply(navigateCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.navigate(resId);
        }
        viewCommands.afterApply(navigateCommand)
    }

    inner class NavigateCommand(val resId: Int) : ViewCommand<SleepView>(
        "navigate",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: SleepView) {
            mvpView.navigate(resId)
        }
    }

    override fun onError(errorMessage: String) {
        val onError1Command = OnError1Command(errorMessage)
        viewCommands.beforeApply(onError1Command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onError(errorMessage)
        }
        viewCommands.afterApply(onError1Command)
    }

    inner class OnError1Command(val errorMessage: String) :
        ViewCommand<SleepView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SleepView) {
            mvpView.onError(errorMessage)
        }
    }

    /**
     * SkipStrategy stores nothing, so with no view attached the start of loading is lost, and a
     * view that attaches mid-load is not told a load is running.
     */
    override fun onStartLoad() {
        val onStartLoadCommand = OnStartLoadCommand()
        viewCommands.beforeApply(onStartLoadCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onStartLoad()
        }
        viewCommands.afterApply(onStartLoadCommand)
    }

    inner class OnStartLoadCommand :
        ViewCommand<SleepView>("onStartLoad", SkipStrategy::class.java) {

        override fun apply(mvpView: SleepView) {
            mvpView.onStartLoad()
        }
    }

    /**
     * Also skipped, so a view attached after this call never learns that loading ended.
     */
    override fun onEndLoad() {
        val onEndLoadCommand = OnEndLoadCommand()
        viewCommands.beforeApply(onEndLoadCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onEndLoad()
        }
        viewCommands.afterApply(onEndLoadCommand)
    }

    inner class OnEndLoadCommand : ViewCommand<SleepView>("onEndLoad", SkipStrategy::class.java) {

        override fun apply(mvpView: SleepView) {
            mvpView.onEndLoad()
        }
    }
}
