/*
 * Buffers and forwards calls to the contacts screen for Moxy: each method wraps its arguments in a
 * ViewCommand, hands it to the command queue through beforeApply, calls the same method on every
 * attached view, then calls afterApply. The strategy class given to each command decides what the
 * queue keeps. AddToEndSingleStrategy keeps only the newest command of that kind for replay when a
 * view attaches, OneExecutionStateStrategy keeps a command until it has been delivered once, and
 * SkipStrategy keeps nothing. The presenter talks only to this object, so calls made while no view
 * is attached are lost only where their strategy drops them.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts

import io.dalnovex.braceletone.domain.models.kids.api.ContactResponseApiItem
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Each command is an inner class built by the method of the same name. The tag passed to
 * ViewCommand is the interface method's name, so the two onError overloads share one tag, and so
 * do the two notifySnackbar overloads.
 */
class `KidsContactsView$$State` : MvpViewState<KidsContactsView>(), KidsContactsView {
    /**
     * Uses AddToEndSingleStrategy, so a view that reattaches, for example after a configuration
     * change, gets only the latest contacts list and whitelist flag, not every earlier call.
     */
    override fun onReceivedContacts(contacts: List<ContactResponseApiItem>, whiteListState: Boolean) {
        val command = OnReceivedContactsCommand(contacts, whiteListState)
        // The queue must see the command before the view check; otherwise a call made while the
        // screen is detached would never be stored for later replay.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here, and the strategy alone decides the outcome:
        // a one-execution command waits in the queue and is applied once a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onReceivedContacts(contacts, whiteListState)
        }

        // afterApply runs only after delivery; under OneExecutionStateStrategy it removes the
        // command, which keeps a message or navigation from firing again on the next attach.
        viewCommands.afterApply(command)
    }

    override fun onSuccess(text: Int) {
        val command = OnSuccessCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onSuccess(text)
        }

        viewCommands.afterApply(command)
    }

    override fun onChangedRejectingCallsState(state: Boolean) {
        val command = OnChangedRejectingCallsStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onChangedRejectingCallsState(state)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation commands are one-shot: delivered once to the views present now, or to the next
     * one that attaches.
     */
    override fun navigateToEdit(name: String, phone: String) {
        val command = NavigateToEditCommand(name, phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.navigateToEdit(name, phone)
        }

        viewCommands.afterApply(command)
    }

    override fun navigateToDialogPick() {
        val command = NavigateToDialogPickCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.navigateToDialogPick()
        }

        viewCommands.afterApply(command)
    }

    override fun onError(error: IError) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val command = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.notifySnackbar(text, snackLength)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Overload taking a nullable resource id; its command class has a 1 suffix so it does not
     * clash with the String overload's class.
     */
    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.notifySnackbar(textRes, snackLength)
        }

        viewCommands.afterApply(command)
    }

    override fun navigate(resId: Int) {
        val command = NavigateCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.navigate(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Second onError overload, for a plain message; like the IError version it is delivered once.
     */
    override fun onError(errorMessage: String) {
        val command = OnError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(errorMessage)
        }

        viewCommands.afterApply(command)
    }

    /**
     * onStartLoad and onEndLoad use SkipStrategy: when no view is attached the call is simply
     * dropped, so a view that attaches later gets no loader state from this queue.
     */
    override fun onStartLoad() {
        val command = OnStartLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onStartLoad()
        }

        viewCommands.afterApply(command)
    }

    override fun onEndLoad() {
        val command = OnEndLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onEndLoad()
        }

        viewCommands.afterApply(command)
    }

    /**
     * apply is what the queue invokes when replaying a stored command to a newly attached view;
     * SkipStrategy commands are never stored, so they never reach this path.
     */
    inner class OnEndLoadCommand : ViewCommand<KidsContactsView>(
        "onEndLoad",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: KidsContactsView) {
            mvpView.onEndLoad()
        }
    }

    inner class OnStartLoadCommand : ViewCommand<KidsContactsView>(
        "onStartLoad",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: KidsContactsView) {
            mvpView.onStartLoad()
        }
    }

    inner class OnError1Command(
        val errorMessage: String
    ) : ViewCommand<KidsContactsView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsContactsView) {
            mvpView.onError(errorMessage)
        }
    }

    inner class NavigateCommand(
        val resId: Int
    ) : ViewCommand<KidsContactsView>(
        "navigate",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsContactsView) {
            mvpView.navigate(resId)
        }
    }

    inner class NotifySnackbar1Command(
        val textRes: Int?,
        val snackLength: Int
    ) : ViewCommand<KidsContactsView>(
        "notifySnackbar",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsContactsView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    inner class NotifySnackbarCommand(
        val text: String,
        val snackLength: Int
    ) : ViewCommand<KidsContactsView>(
        "notifySnackbar",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsContactsView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    inner class OnErrorCommand(
        val error: IError
    ) : ViewCommand<KidsContactsView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsContactsView) {
            mvpView.onError(error)
        }
    }

    inner class NavigateToDialogPickCommand : ViewCommand<KidsContactsView>(
        "navigateToDialogPick",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsContactsView) {
            mvpView.navigateToDialogPick()
        }
    }

    inner class NavigateToEditCommand(
        val name: String,
        val phone: String
    ) : ViewCommand<KidsContactsView>(
        "navigateToEdit",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsContactsView) {
            mvpView.navigateToEdit(name, phone)
        }
    }

    inner class OnChangedRejectingCallsStateCommand(
        val state: Boolean
    ) : ViewCommand<KidsContactsView>(
        "onChangedRejectingCallsState",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsContactsView) {
            mvpView.onChangedRejectingCallsState(state)
        }
    }

    inner class OnSuccessCommand(
        val text: Int
    ) : ViewCommand<KidsContactsView>(
        "onSuccess",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsContactsView) {
            mvpView.onSuccess(text)
        }
    }

    /**
     * The only command kept for replay on reattach; it re-delivers the contacts and flag it was
     * created with.
     */
    inner class OnReceivedContactsCommand(
        val contacts: List<ContactResponseApiItem>,
        val whiteListState: Boolean
    ) : ViewCommand<KidsContactsView>(
        "onReceivedContacts",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: KidsContactsView) {
            mvpView.onReceivedContacts(contacts, whiteListState)
        }
    }
}
