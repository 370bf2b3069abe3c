/*
 * Implements BaseView as a Moxy view state that records each call as a ViewCommand and forwards it
 * to attached views. Each method builds its command and passes it to viewCommands.beforeApply so
 * the command's strategy can keep it. It then returns early when no view is attached, which leaves
 * any kept command for a later attach. Otherwise it calls the same method on every attached view,
 * and afterApply then lets the strategy update its queue. Each inner command class stores its
 * arguments so that apply can re-run the call on a view that attaches later.
 */
package io.dalnovex.braceletone.ui.base

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `BaseView$$State` : MvpViewState<BaseView>(), BaseView {

    override fun onError(error: IError) {
        val command = OnErrorCommand(error)
        // beforeApply has to run before the no-view check. Under OneExecutionStateStrategy it
        // queues the command, so an error raised while detached still reaches the next view that
        // attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onError(error)
        }
        // afterApply lets the one-execution strategy drop the command once it has been shown, so
        // reattaching does not show the error again.
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: IError) : ViewCommand<BaseView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: BaseView) {
            mvpView.onError(error)
        }
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val command = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.notifySnackbar(text, snackLength)
        }
        viewCommands.afterApply(command)
    }

    inner class NotifySnackbarCommand(
        val text: String,
        val snackLength: Int
    ) : ViewCommand<BaseView>(
        "notifySnackbar",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: BaseView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command =
            NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.notifySnackbar(textRes, snackLength)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command handles the resource-id overload. It shares the name notifySnackbar with the
     * text command and differs only in the arguments it stores.
     */
    inner class NotifySnackbar1Command(
        val textRes: Int?,
        val snackLength: Int
    ) : ViewCommand<BaseView>(
        "notifySnackbar",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: BaseView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    override fun navigate(resId: Int) {
        val command = NavigateCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.navigate(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class NavigateCommand(val resId: Int) : ViewCommand<BaseView>(
        "navigate",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: BaseView) {
            mvpView.navigate(resId)
        }
    }

    /**
     * The plain-message onError comes from BaseStates. It is a separate command from the IError
     * overload, even though both are named onError.
     */
    override fun onError(errorMessage: String) {
        val command = OnError1Command(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    inner class OnError1Command(val errorMessage: String) :
        ViewCommand<BaseView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: BaseView) {
            mvpView.onError(errorMessage)
        }
    }

    override fun onStartLoad() {
        val command = OnStartLoadCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onStartLoad()
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never queues this command. A call made while no view is attached is lost, and a
     * view that attaches later does not receive onStartLoad.
     */
    inner class OnStartLoadCommand :
        ViewCommand<BaseView>(
            "onStartLoad",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: BaseView) {
            mvpView.onStartLoad()
        }
    }

    override fun onEndLoad() {
        val command = OnEndLoadCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onEndLoad()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command is also skipped. If the view detaches between start and end, it never gets
     * onEndLoad, and a new view receives neither call.
     */
    inner class OnEndLoadCommand :
        ViewCommand<BaseView>(
            "onEndLoad",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: BaseView) {
            mvpView.onEndLoad()
        }
    }
}
