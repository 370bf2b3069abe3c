/*
 * Relays KidsAddAlarmPresenter calls to attached views through the command queue. An error command
 * is queued only until it is delivered. The success command replaces any earlier success command
 * and stays queued after delivery, so it is reapplied to each view that attaches later.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm.addAlarm

import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `KidsAddAlarmView$$State`: KidsAddAlarmView, MvpViewState<KidsAddAlarmView>() {

    override fun onError(error: IError) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and afterApply is skipped.
        if (hasNotView()) return

        for (view in views) {
            view.onError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun onSuccessfulCreateAlarm() {
        val command = OnSuccessfulCreateAlarmCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSuccessfulCreateAlarm()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments. Its strategy keeps a single copy of it at the end of the queue.
     */
    inner class OnSuccessfulCreateAlarmCommand
        : ViewCommand<KidsAddAlarmView>("onSuccessfulCreateAlarm", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: KidsAddAlarmView) {
            mvpView.onSuccessfulCreateAlarm()
        }
    }

    inner class OnErrorCommand(val error: IError) : ViewCommand<KidsAddAlarmView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: KidsAddAlarmView) {
            mvpView.onError(error)
        }
    }
}
