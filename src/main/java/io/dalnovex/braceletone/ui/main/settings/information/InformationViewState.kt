/*
 * Sits between InformationPresenter and its attached views, turning each InformationView call into
 * a command object. The command is handed to the queue under its strategy, sent to every attached
 * view, and then reported back to the queue, always in that order. With no view attached, the call
 * stops after queueing, and the strategy decides what happens next. A OneExecution command waits
 * in the queue for the next view that attaches, while a Skip command is simply lost. Every method
 * here repeats the same steps, so a new command should follow the same pattern.
 */
package io.dalnovex.braceletone.ui.main.settings.information

import io.dalnovex.braceletone.ui.base.IError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `InformationView$$State` : MvpViewState<InformationView>(), InformationView {

    /**
     * Open privacy policy page
     */
    inner class OpenPrivatePoliticsCommand :
        ViewCommand<InformationView>(
            "openPrivatePolitics",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * This runs when the queue replays the command into a view attached later; the command
         * carries no data of its own.
         */
        override fun apply(mvpView: InformationView) {
            mvpView.openPrivatePolitics()
        }
    }
    override fun openPrivatePolitics() {
        val viewCommand = OpenPrivatePoliticsCommand()
        // This must come before the view check, so that the command is queued even when no view is
        // attached.
        viewCommands.beforeApply(viewCommand)

        // When this returns early, afterApply is skipped, so a OneExecution command stays queued
        // until a view attaches.
        if (hasNotView()) {
            return
        }

        // views can hold several attached views, and the loop calls each one.
        for (view in views) {
            view.openPrivatePolitics()
        }

        // For this strategy the command leaves the queue, so the page doesn't open again when a view
        // is reattached.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Open feedback page
     */
    inner class OpenCallBackCommand :
        ViewCommand<InformationView>(
            "openCallBack",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InformationView) {
            mvpView.openCallBack()
        }
    }
    /**
     * Follows the same steps as openPrivatePolitics, but opens the feedback page instead.
     */
    override fun openCallBack() {
        val viewCommand = OpenCallBackCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openCallBack()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Show error
     */
    inner class OnErrorCommand(val error: IError) :
        ViewCommand<InformationView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * The IError captured at construction is reused on replay, so a queued error reaches a
         * later view as the same object.
         */
        override fun apply(mvpView: InformationView) {
            mvpView.onError(error)
        }
    }
    /**
     * This is an overload of onError; the String version below shares the tag "onError" but uses
     * its own command class.
     */
    override fun onError(error: IError) {
        val viewCommand = OnErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Show snackbar with message
     */
    inner class NotifySnackbarCommand(val text: String, val snackLength: Int) :
        ViewCommand<InformationView>("notifySnackbar",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InformationView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    /**
     * This shares the tag "notifySnackbar" with the overload below, which takes a nullable
     * resource id instead of text.
     */
    override fun notifySnackbar(text: String, snackLength: Int) {
        val viewCommand = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.notifySnackbar(text, snackLength)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Show snackbar with message
     */
    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int) :
        ViewCommand<InformationView>("notifySnackbar",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InformationView) {
            // textRes is passed on unchanged, including null, so the view decides how to handle a
            // missing resource.
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val viewCommand = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.notifySnackbar(textRes, snackLength)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Navigate to destination
     */
    inner class NavigateCommand(val resId: Int) :
        ViewCommand<InformationView>("navigate",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InformationView) {
            mvpView.navigate(resId)
        }
    }

    /**
     * resId is forwarded as given; when no view is attached, the navigation waits in the queue and
     * reaches the next view that attaches.
     */
    override fun navigate(resId: Int) {
        val viewCommand = NavigateCommand(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.navigate(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Show error message
     */
    inner class OnError1Command(val errorMessage: String) :
        ViewCommand<InformationView>("onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InformationView) {
            mvpView.onError(errorMessage)
        }
    }

    /**
     * This carries only a message string; like the IError overload, it runs once and leaves the
     * queue after delivery.
     */
    override fun onError(errorMessage: String) {
        val viewCommand = OnError1Command(errorMessage)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(errorMessage)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Show loader
     */
    inner class OnStartLoadCommand :
        ViewCommand<InformationView>("onStartLoad",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: InformationView) {
            mvpView.onStartLoad()
        }
    }

    /**
     * Under SkipStrategy, beforeApply keeps nothing, so a loader start sent while no view is
     * attached is dropped and never replayed.
     */
    override fun onStartLoad() {
        val viewCommand = OnStartLoadCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onStartLoad()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Hide loader
     */
    inner class OnEndLoadCommand :
        ViewCommand<InformationView>("onEndLoad",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: InformationView) {
            mvpView.onEndLoad()
        }
    }

    /**
     * This is dropped the same way when no view is attached, so a view that got onStartLoad but
     * detached before this call never receives the matching end.
     */
    override fun onEndLoad() {
        val viewCommand = OnEndLoadCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onEndLoad()
        }

        viewCommands.afterApply(viewCommand)
    }
}
