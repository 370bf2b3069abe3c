/*
 * Implements KidsChatView by turning each call into a ViewCommand, recording it in viewCommands by
 * its strategy, and then passing it to every attached view. Recording comes before the view check,
 * so commands issued while no view is attached can still reach a later one. The list and title use
 * AddToEndSingle, so a reattached view gets only the latest of each. Errors, snackbars and
 * navigation run once and are then removed. Loading start and end use Skip and are never queued.
 */
package io.dalnovex.braceletone.ui.kids.main.chat

import io.dalnovex.braceletone.domain.models.kids.view.MessageViewItem
import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.util.android.PrintableText
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `KidsChatView$$State` : MvpViewState<KidsChatView>(), KidsChatView {
    override fun onDataReady(data: List<MessageViewItem>) {
        val command = OnDataReadyCommand(data)
        // With AddToEndSingle, recording here replaces any earlier OnDataReadyCommand, so only the
        // newest list stays queued.
        viewCommands.beforeApply(command)

        // Returning here leaves the command queued without afterApply, so a view that attaches
        // later receives it.
        if (hasNotView()) return

        views.forEach {
            it.onDataReady(data)
        }
        // afterApply runs only after delivery, which lets the strategy decide whether the command
        // stays queued for replay.
        viewCommands.afterApply(command)
    }

    override fun onKidInfoReady(name: PrintableText) {
        val command = OnKidInfoReadyCommand(name)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onKidInfoReady(name)
        }
        viewCommands.afterApply(command)
    }

    override fun onError(error: IError) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload and the one that takes a resource id share the tag "notifySnackbar", but each
     * has its own command class so the arguments are kept apart.
     */
    override fun notifySnackbar(text: String, snackLength: Int) {
        val command = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.notifySnackbar(text, snackLength)
        }
        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.notifySnackbar(textRes, snackLength)
        }
        viewCommands.afterApply(command)
    }

    override fun navigate(resId: Int) {
        val command = NavigateCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.navigate(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This second onError overload has its own command class, OnError1Command, although both use
     * the tag "onError".
     */
    override fun onError(errorMessage: String) {
        val command = OnError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy, a call made while no view is attached is lost, so a view that attaches
     * later never sees the loading state.
     */
    override fun onStartLoad() {
        val command = OnStartLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onStartLoad()
        }
        viewCommands.afterApply(command)
    }

    override fun onEndLoad() {
        val command = OnEndLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onEndLoad()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag "onDataReady" is the key AddToEndSingleStrategy uses to find and replace the
     * previous list command.
     */
    inner class OnDataReadyCommand internal constructor(val data: List<MessageViewItem>) :
        ViewCommand<KidsChatView>(
            "onDataReady",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Replay calls apply when a view attaches, so the stored list is delivered again.
         */
        override fun apply(mvpView: KidsChatView) {
            mvpView.onDataReady(data)
        }
    }

    /**
     * Keeps only the latest title under the tag "onKidInfoReady", so a reattached view gets the
     * current name or the fallback resource.
     */
    inner class OnKidInfoReadyCommand internal constructor(val name: PrintableText) :
        ViewCommand<KidsChatView>(
            "onKidInfoReady",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: KidsChatView) {
            mvpView.onKidInfoReady(name)
        }
    }

    /**
     * OneExecutionStateStrategy holds the error until a view has received it once and then drops
     * it, so it is not shown again on reattach.
     */
    inner class OnErrorCommand internal constructor(val error: IError) :
        ViewCommand<KidsChatView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: KidsChatView) {
            mvpView.onError(error)
        }
    }

    inner class NotifySnackbarCommand internal constructor(val text: String, val snackLength: Int) :
        ViewCommand<KidsChatView>(
            "notifySnackbar",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: KidsChatView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    /**
     * The tag matches NotifySnackbarCommand, but OneExecutionStateStrategy does not replace by
     * tag, so both snackbar kinds can be queued together.
     */
    inner class NotifySnackbar1Command internal constructor(val textRes: Int?, val snackLength: Int) :
        ViewCommand<KidsChatView>(
            "notifySnackbar",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: KidsChatView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    /**
     * A navigation made with no view attached waits in the queue and runs once, on the next view
     * to attach.
     */
    inner class NavigateCommand internal constructor(val resId: Int) :
        ViewCommand<KidsChatView>(
            "navigate",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: KidsChatView) {
            mvpView.navigate(resId)
        }
    }

    inner class OnError1Command internal constructor(val errorMessage: String) :
        ViewCommand<KidsChatView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: KidsChatView) {
            mvpView.onError(errorMessage)
        }
    }

    /**
     * Takes no arguments because the call only signals that loading started; Skip never stores it.
     */
    inner class OnStartLoadCommand internal constructor() : ViewCommand<KidsChatView>(
        "onStartLoad",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: KidsChatView) {
            mvpView.onStartLoad()
        }
    }

    inner class OnEndLoadCommand internal constructor() : ViewCommand<KidsChatView>(
        "onEndLoad",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: KidsChatView) {
            mvpView.onEndLoad()
        }
    }
}
