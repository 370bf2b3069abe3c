/*
 * Records every call to the password reset view as a command object and forwards it to each
 * attached view, so Moxy can replay stored commands to views that attach later. Each method builds
 * its command and hands it to viewCommands.beforeApply, where the command's strategy decides
 * whether to queue it. The method stops there if no view is attached. Otherwise it calls the same
 * method on every view and then calls afterApply, so the strategy can drop the command. Four
 * methods come from PasswordResetView and the others are inherited through BaseView, each with a
 * fixed strategy.
 */
package io.dalnovex.braceletone.ui.kids.auth.login.passwordReset

import io.dalnovex.braceletone.ui.base.IError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Авто-генерируемый класс, описывающий вьюху. Используется moxy для управления состоянием вьюхи.
 */
class `PasswordResetView$$State` : MvpViewState<PasswordResetView>(), PasswordResetView {
    /**
     * Tagged onUserNotFound with AddToEndSingleStrategy: a new call removes any earlier queued
     * command with this tag and appends itself, so a reattached view gets the message once.
     */
    inner class OnUserNotFoundCommand :
            ViewCommand<PasswordResetView>("onUserNotFound", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PasswordResetView) {
            mvpView.onUserNotFound()
        }
    }

    override fun onUserNotFound() {
        val viewCommand: ViewCommand<PasswordResetView> = OnUserNotFoundCommand()
        // This call must come before the view check, because it is what keeps the command for a
        // view that attaches later.
        viewCommands.beforeApply(viewCommand)
        // With no attached view the call ends here and afterApply is skipped, which leaves the
        // command queued for replay.
        if (hasNotView()) {
            return
        }
        // Attached views are called directly; the command's apply method serves replay to views
        // that attach later.
        for (view in views) {
            view.onUserNotFound()
        }
        // Lets the strategy clean up after delivery; under AddToEndSingleStrategy the command
        // stays queued.
        viewCommands.afterApply(viewCommand)
    }


    /**
     * The email is held in the command so that a replay shows the same address. Its tag differs
     * from onUserNotFound, so calling onUserNotFound and then onSuccessSent keeps both queued, and
     * a reattached view receives them in that order.
     */
    inner class OnSuccessSentCommand(val email: String) :
            ViewCommand<PasswordResetView>("onSuccessSent", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PasswordResetView) {
            mvpView.onSuccessSent(email)
        }
    }

    override fun onSuccessSent(email: String) {
        val viewCommand: ViewCommand<PasswordResetView> = OnSuccessSentCommand(email)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSuccessSent(email)
        }
        viewCommands.afterApply(viewCommand)
    }


    /**
     * OneExecutionStateStrategy keeps the command queued until a view receives it once and then
     * removes it, so a view that attaches after delivery does not get it again.
     */
    inner class OnLoadingCommand :
            ViewCommand<PasswordResetView>("onLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PasswordResetView) {
            mvpView.onLoading()
        }
    }

    override fun onLoading() {
        val viewCommand: ViewCommand<PasswordResetView> = OnLoadingCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoading()
        }
        viewCommands.afterApply(viewCommand)
    }


    inner class OnLoadedCommand :
            ViewCommand<PasswordResetView>("onLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PasswordResetView) {
            mvpView.onLoaded()
        }
    }

    override fun onLoaded() {
        val viewCommand: ViewCommand<PasswordResetView> = OnLoadedCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoaded()
        }
        viewCommands.afterApply(viewCommand)
    }


    /**
     * Shares the tag onError with OnError1Command; both are one-shot, so each error reaches a view
     * once.
     */
    inner class OnErrorCommand(val error: IError) :
            ViewCommand<PasswordResetView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PasswordResetView) {
            mvpView.onError(error)
        }
    }

    override fun onError(error: IError) {
        val viewCommand: ViewCommand<PasswordResetView> = OnErrorCommand(error)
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
     * This is the text overload; NotifySnackbar1Command uses the same tag for the resource-id
     * overload.
     */
    inner class NotifySnackbarCommand(val text: String, val snackLength: Int) :
            ViewCommand<PasswordResetView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PasswordResetView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val viewCommand: ViewCommand<PasswordResetView> = NotifySnackbarCommand(text, snackLength)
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
     * textRes may be null and is passed through unchanged, so the view decides what null means.
     */
    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int) :
            ViewCommand<PasswordResetView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PasswordResetView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val viewCommand: ViewCommand<PasswordResetView> = NotifySnackbar1Command(textRes, snackLength)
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
     * One-shot, so a returning view does not navigate to resId a second time.
     */
    inner class NavigateCommand(val resId: Int) :
            ViewCommand<PasswordResetView>("navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PasswordResetView) {
            mvpView.navigate(resId)
        }
    }

    override fun navigate(resId: Int) {
        val viewCommand: ViewCommand<PasswordResetView> = NavigateCommand(resId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.navigate(resId)
        }
        viewCommands.afterApply(viewCommand)
    }


    inner class OnError1Command(val errorMessage: String) :
            ViewCommand<PasswordResetView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PasswordResetView) {
            mvpView.onError(errorMessage)
        }
    }

    override fun onError(errorMessage: String) {
        val viewCommand: ViewCommand<PasswordResetView> = OnError1Command(errorMessage)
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
     * With SkipStrategy, beforeApply stores nothing, so a call to onStartLoad made while no view
     * is attached is lost for good.
     */
    inner class OnStartLoadCommand :
            ViewCommand<PasswordResetView>("onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: PasswordResetView) {
            mvpView.onStartLoad()
        }
    }

    override fun onStartLoad() {
        val viewCommand: ViewCommand<PasswordResetView> = OnStartLoadCommand()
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
     * Like OnStartLoadCommand, this reaches only views that are attached at the moment of the
     * call.
     */
    inner class OnEndLoadCommand :
            ViewCommand<PasswordResetView>("onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: PasswordResetView) {
            mvpView.onEndLoad()
        }
    }

    override fun onEndLoad() {
        val viewCommand: ViewCommand<PasswordResetView> = OnEndLoadCommand()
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
