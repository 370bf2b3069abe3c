/*
 * Implements KidsSosContactsView by wrapping each call in a ViewCommand, recording it in
 * viewCommands, then forwarding it to every attached view. The strategy class on each command
 * decides what viewCommands keeps for views that attach later. The latest onSosNumbersReceived is
 * kept, and the one-shot commands are dropped once applied.
 */
package io.dalnovex.braceletone.ui.kids.settings.contacts

import io.dalnovex.braceletone.domain.models.kids.api.SosNumbersApiItem
import io.dalnovex.braceletone.ui.base.IError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `KidsSosContactsView$$State` : MvpViewState<KidsSosContactsView>(), KidsSosContactsView {

    /**
     * beforeApply records the command before any view check, so a call made while no view is
     * attached is still stored. The early return skips afterApply, which leaves a one-shot command
     * queued until a view takes it.
     */
    override fun onSosNumbersReceived(sosNumber: SosNumbersApiItem) {
        OnSosNumbersReceivedCommand(sosNumber).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach {
                    it.onSosNumbersReceived(sosNumber)
            }
            // afterApply lets the strategy drop or keep the command once it has been delivered.
            viewCommands.afterApply(this)
        }
    }

/**
 * The command stores sosNumber so that apply can replay the same data on a view attaching later.
 */
inner class OnSosNumbersReceivedCommand(val sosNumber: SosNumbersApiItem) : ViewCommand<KidsSosContactsView>(
    "onSosNumbersReceived", AddToEndSingleStrategy::class.java) {
override fun apply(mvpView: KidsSosContactsView) {
        mvpView.onSosNumbersReceived(sosNumber)
    }
    }

    /**
     * This follows the same record, forward, then afterApply sequence as onSosNumbersReceived.
     */
    override fun onSuccess(text: Int) {
        OnSuccessCommand(text).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach {
                it.onSuccess(text)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Holds the resource id so the message can be shown to a view attaching later, once only.
     */
    inner class OnSuccessCommand(val text: Int) : ViewCommand<KidsSosContactsView>(
        "onSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsSosContactsView) {
            mvpView.onSuccess(text)
        }
    }

    override fun onSuccessDelete() {
        OnSuccessDeleteCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach {
                it.onSuccessDelete()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Carries no data, since the view only needs to know that deletion succeeded.
     */
    inner class OnSuccessDeleteCommand : ViewCommand<KidsSosContactsView>(
        "onSuccessDelete", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsSosContactsView) {
            mvpView.onSuccessDelete()
        }
    }

    override fun onError(error: IError) {
        OnErrorCommand(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach {
                it.onError(error)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Holds the error so a view attaching after the failure still receives it, once only.
     */
    inner class OnErrorCommand(val error: IError) : ViewCommand<KidsSosContactsView>(
        "onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsSosContactsView) {
            mvpView.onError(error)
        }
    }

}
