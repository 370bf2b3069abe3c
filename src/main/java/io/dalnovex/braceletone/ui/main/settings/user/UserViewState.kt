/*
 * Records each UserView call as a command in a queue and forwards it to every attached view, so a
 * view that attaches later has the queued commands replayed. Each public method builds its command
 * and lets the queue apply that command's strategy in beforeApply. It returns early if no view is
 * attached; otherwise it calls all views and then afterApply. The inner command classes carry the
 * arguments with a tag and strategy, and their apply calls the matching view method.
 */
package io.dalnovex.braceletone.ui.main.settings.user

import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.braceletone.ui.main.settings.main.SettingModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `UserView$$State` : MvpViewState<UserView>(), UserView {

    /**
     * AddToEndSingle: beforeApply drops any queued command tagged "setUserName" and appends this
     * one. So after setUserName("A") then setUserName("B") with no view attached, only "B" is
     * replayed on attach.
     */
    override fun setUserName(userName: String) {
        val command = SetUserNameCommand(userName)
        viewCommands.beforeApply(command)

        // With no view the command stays queued for replay, and afterApply is skipped because
        // nothing was applied.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setUserName(userName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same replace-then-queue flow keyed on tag "initRV", so a reattached view receives only the
     * most recent list.
     */
    override fun initRV(list: List<SettingModel>) {
        val command = InitRVCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.initRV(list)
        }

        viewCommands.afterApply(command)
    }

    override fun setPic(uri: String) {
        val command = SetPicCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPic(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution: afterApply removes the command once the views have run it. If no view is
     * attached, it waits in the queue, runs on attach and is then removed.
     */
    override fun dataSent() {
        val command = DataSentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.dataSent()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both onError overloads share tag "onError", but under OneExecution the tag does not merge
     * them; each call is queued and delivered on its own.
     */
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
     * Shares tag "notifySnackbar" with the String overload; textRes may be null and is passed
     * through unchanged.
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
     * SkipStrategy: beforeApply does not queue the command, so with no view attached the call is
     * lost. A reattached view gets no loading state replayed, either from here or from onEndLoad.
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
     * The tag equals the method name, and AddToEndSingle uses it to find the earlier command to
     * replace.
     */
    inner class SetUserNameCommand(val userName: String) : ViewCommand<UserView>("setUserName", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UserView) {
            mvpView.setUserName(userName)
        }
    }

    inner class InitRVCommand(val list: List<SettingModel>) : ViewCommand<UserView>("initRV", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UserView) {
            mvpView.initRV(list)
        }
    }

    inner class SetPicCommand(val uri: String) : ViewCommand<UserView>("setPic", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UserView) {
            mvpView.setPic(uri)
        }
    }

    inner class DataSentCommand : ViewCommand<UserView>("dataSent", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UserView) {
            mvpView.dataSent()
        }
    }

    inner class OnErrorCommand(val error: IError) : ViewCommand<UserView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UserView) {
            mvpView.onError(error)
        }
    }

    inner class NotifySnackbarCommand(val text: String, val snackLength: Int) : ViewCommand<UserView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UserView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    /**
     * The numbered class name only separates the two overloads; its tag stays "notifySnackbar".
     */
    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int) : ViewCommand<UserView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UserView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    inner class NavigateCommand(val resId: Int) : ViewCommand<UserView>("navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UserView) {
            mvpView.navigate(resId)
        }
    }

    inner class OnError1Command(val errorMessage: String) : ViewCommand<UserView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UserView) {
            mvpView.onError(errorMessage)
        }
    }

    inner class OnStartLoadCommand : ViewCommand<UserView>("onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: UserView) {
            mvpView.onStartLoad()
        }
    }

    inner class OnEndLoadCommand : ViewCommand<UserView>("onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: UserView) {
            mvpView.onEndLoad()
        }
    }
}
