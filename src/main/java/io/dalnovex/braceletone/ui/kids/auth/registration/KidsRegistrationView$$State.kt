/*
 * Records each call the presenter makes on the kids registration screen as a command object, sends
 * it at once to every attached view, and keeps it in the view state's command queue according to
 * that command's strategy. Each override builds its command, passes it to
 * viewCommands.beforeApply, stops if no view is attached, loops over the views, and then calls
 * afterApply. When a view attaches later, the queued commands are replayed through each command's
 * apply method. The inner command classes only repeat the original call on the view they are
 * given.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration

import io.dalnovex.braceletone.ui.base.IError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter calls it exactly as it would call a real
 * view; the views collection and the viewCommands queue come from MvpViewState.
 */
class `KidsRegistrationView$$State` : MvpViewState<KidsRegistrationView>(), KidsRegistrationView {
    override fun onEmptyName() {
        val command =
            OnEmptyNameCommand()
        // beforeApply runs before the attached-view check, so the strategy stores or drops the
        // command even when no one is listening; for this AddToEndSingle command, any earlier
        // onEmptyName command is removed and this one is appended.
        viewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply, so a stored command stays
        // queued and reaches the next view that attaches, for example a view recreated after a
        // configuration change.
        if (hasNotView()) {
            return
        }
        // Live delivery goes straight to every attached view; the queue is used only for later
        // replay.
        for (view in views) {
            view.onEmptyName()
        }
        // afterApply is the strategy's second step: one-execution commands are removed here, so
        // once delivered they are not replayed on a later attach.
        viewCommands.afterApply(command)
    }

    override fun onEmptyEmail() {
        val command =
            OnEmptyEmailCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onEmptyEmail()
        }
        viewCommands.afterApply(command)
    }

    override fun onInvalidName() {
        val command =
            OnInvalidNameCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onInvalidName()
        }
        viewCommands.afterApply(command)
    }

    override fun onInvalidEmail() {
        val command =
            OnInvalidEmailCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onInvalidEmail()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution strategy: if no view is attached, the command waits in the queue; once
     * delivered, it is dropped and not shown again.
     */
    override fun onSentCode() {
        val command =
            OnSentCodeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSentCode()
        }
        viewCommands.afterApply(command)
    }

    override fun onValidFields() {
        val command =
            OnValidFieldsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onValidFields()
        }
        viewCommands.afterApply(command)
    }

    override fun onError(error: IError) {
        val command =
            OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The text overload and the nullable resource-id overload below get separate command classes
     * because each command stores its own argument types; both use the one-execution strategy.
     */
    override fun notifySnackbar(text: String, snackLength: Int) {
        val command =
            NotifySnackbarCommand(
                text,
                snackLength
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.notifySnackbar(text, snackLength)
        }
        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command =
            NotifySnackbar1Command(
                textRes,
                snackLength
            )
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
        val command =
            NavigateCommand(resId)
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
     * Plain-message overload of onError, kept apart from the IError version above; both use the
     * tag onError and the one-execution strategy.
     */
    override fun onError(errorMessage: String) {
        val command =
            OnError1Command(errorMessage)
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
     * onStartLoad and onEndLoad use SkipStrategy, so they reach only the views attached at the
     * moment of the call and are never queued; a load that ends while the view is detached leaves
     * nothing to replay.
     */
    override fun onStartLoad() {
        val command =
            OnStartLoadCommand()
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
        val command =
            OnEndLoadCommand()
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
     * Each command keeps the call's arguments as fields and replays them in apply; the first
     * constructor argument is the tag strategies use to match commands from the same method.
     */
    inner class OnEmptyNameCommand :
        ViewCommand<KidsRegistrationView>(
            "onEmptyName",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.onEmptyName()
        }
    }

    inner class OnEmptyEmailCommand :
        ViewCommand<KidsRegistrationView>(
            "onEmptyEmail",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.onEmptyEmail()
        }
    }

    inner class OnInvalidNameCommand :
        ViewCommand<KidsRegistrationView>(
            "onInvalidName",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.onInvalidName()
        }
    }

    inner class OnInvalidEmailCommand :
        ViewCommand<KidsRegistrationView>(
            "onInvalidEmail",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.onInvalidEmail()
        }
    }

    inner class OnSentCodeCommand :
        ViewCommand<KidsRegistrationView>(
            "onSentCode",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.onSentCode()
        }
    }

    inner class OnValidFieldsCommand :
        ViewCommand<KidsRegistrationView>(
            "onValidFields",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.onValidFields()
        }
    }

    inner class OnErrorCommand(val error: IError) :
        ViewCommand<KidsRegistrationView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.onError(error)
        }
    }

    /**
     * This class and NotifySnackbar1Command share the tag notifySnackbar; under the one-execution
     * strategy that does no harm, because afterApply removes the delivered instance itself.
     */
    inner class NotifySnackbarCommand(
        val text: String,
        val snackLength: Int
    ) : ViewCommand<KidsRegistrationView>(
        "notifySnackbar",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    inner class NotifySnackbar1Command(
        val textRes: Int?,
        val snackLength: Int
    ) : ViewCommand<KidsRegistrationView>(
        "notifySnackbar",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    inner class NavigateCommand(val resId: Int) :
        ViewCommand<KidsRegistrationView>(
            "navigate",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.navigate(resId)
        }
    }

    inner class OnError1Command(
        val errorMessage: String
    ) : ViewCommand<KidsRegistrationView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.onError(errorMessage)
        }
    }

    inner class OnStartLoadCommand :
        ViewCommand<KidsRegistrationView>(
            "onStartLoad",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.onStartLoad()
        }
    }

    inner class OnEndLoadCommand :
        ViewCommand<KidsRegistrationView>(
            "onEndLoad",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: KidsRegistrationView) {
            mvpView.onEndLoad()
        }
    }
}
