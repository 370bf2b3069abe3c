/*
 * Stands between a presenter and the attached KidsAlarmView instances. Each call wraps its
 * arguments in a command, lets the command queue apply the command's strategy, and then forwards
 * the call to every attached view. With OneExecutionStateStrategy, beforeApply queues the command
 * and afterApply removes it. So a call made with no view attached stays queued and is replayed
 * once a view attaches, while a delivered call is not repeated.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm

import io.dalnovex.braceletone.domain.models.kids.view.Remind
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `KidsAlarmView$$State`: KidsAlarmView, MvpViewState<KidsAlarmView>() {
    override fun onReceivedAlarms(alarms: List<Remind>) {
        val command = OnReceivedAlarmsCommand(alarms)
        viewCommands.beforeApply(command)

        // Returning before afterApply keeps the command queued for the next view to attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onReceivedAlarms(alarms)
        }
        viewCommands.afterApply(command)
    }


    override fun onError(error: IError) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun onAlarmDeleted() {
        val command = OnAlarmDeletedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onAlarmDeleted()
        }
        viewCommands.afterApply(command)
    }

    inner class OnAlarmDeletedCommand : ViewCommand<KidsAlarmView>("onAlarmDeleted",OneExecutionStateStrategy::class.java ){

        override fun apply(mvpView: KidsAlarmView) {
            mvpView.onAlarmDeleted()
        }
    }

    /**
     * Holds the list so the same call can be replayed to a view that attaches later.
     */
    inner class OnReceivedAlarmsCommand(val alarms: List<Remind>) :
        ViewCommand<KidsAlarmView>("onReceivedAlarms", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: KidsAlarmView) {
            mvpView.onReceivedAlarms(alarms)
        }

    }

    inner class OnErrorCommand(val error: IError) : ViewCommand<KidsAlarmView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: KidsAlarmView) {
            mvpView.onError(error)
        }
    }

}
