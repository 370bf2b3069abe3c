/*
 * Moxy view state standing between FamilyPresenter and its attached FamilyView instances. Each
 * view method wraps its arguments in a command and lets viewCommands record it under that
 * command's strategy. It then forwards the call to every attached view and finishes with
 * afterApply. With no view attached, the method returns right after beforeApply, so what survives
 * depends on the strategy. The latest user is kept for replay. Errors, snackbars and navigation
 * wait and run once. Load start and end signals are dropped.
 */
package io.dalnovex.braceletone.ui.kids.settings.family

import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

open class `FamilyView$$State` : MvpViewState<FamilyView>(), FamilyView {

    override fun onFamilyInfoReceived(result: UserDbItem) {
        val command =
            OnFamilyInfoReceivedCommand(
                result
            )
        // Must come before the hasNotView check so the user is queued even while detached. The
        // strategy first removes any earlier queued user, so a reattaching view gets only the
        // newest one.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onFamilyInfoReceived(
                result
            )
        }
        // Reached only when views exist. For this strategy afterApply leaves the command queued,
        // so later attaches still replay it.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the user so apply can replay the call to a view that attaches later.
     */
    inner class OnFamilyInfoReceivedCommand constructor(val result: UserDbItem) :
        ViewCommand<FamilyView>("onFamilyInfoReceived", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FamilyView) {
            mvpView.onFamilyInfoReceived(result)
        }
    }


    /**
     * One-shot strategy: while detached, the error waits in the queue, and afterApply removes it
     * once shown, so reattaching does not repeat it.
     */
    override fun onError(error: IError) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * Команда для отправки визуального сообщения об ошибке
     *
     * @param error ошибка
     */
    inner class OnErrorCommand constructor(val error: IError) :
        ViewCommand<FamilyView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FamilyView) {
            mvpView.onError(error)
        }
    }

    /**
     * Команда для отправки визуального сообщения пользователю
     *
     * @param text текст сообщения
     */
    override fun notifySnackbar(text: String, snackLength: Int) {
        val command =
            NotifySnackbarCommand(
                text, snackLength
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.notifySnackbar(
                text, snackLength
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * The two snackbar overloads share the tag notifySnackbar but use separate command classes,
     * one for literal text and one for a nullable string resource id.
     */
    inner class NotifySnackbarCommand constructor(val text: String, val snackLength: Int) :
        ViewCommand<FamilyView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FamilyView) {
            mvpView.notifySnackbar(
                text, snackLength
            )
        }
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command =
            NotifySnackbar1Command(
                textRes, snackLength
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.notifySnackbar(
                textRes, snackLength
            )
        }
        viewCommands.afterApply(command)
    }

    inner class NotifySnackbar1Command constructor(
        val textRes: Int?,
        val snackLength: Int
    ) :
        ViewCommand<FamilyView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FamilyView) {
            mvpView.notifySnackbar(
                textRes, snackLength
            )
        }
    }

    /**
     * Команда для навигации на другую страничку
     *
     * @param resId тип навигации
     */
    override fun navigate(resId: Int) {
        // Handled like errors, so a navigation requested while detached runs once, when a view
        // next attaches.
        val command: NavigateCommand =
            NavigateCommand(
                resId
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.navigate(resId) }
        viewCommands.afterApply(command)
    }

    inner class NavigateCommand constructor(val resId: Int) :
        ViewCommand<FamilyView>("navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FamilyView) {
            mvpView.navigate(resId)
        }
    }

    /**
     * Plain-text error variant, sharing the onError tag and one-shot handling with the IError
     * variant.
     */
    override fun onError(errorMessage: String) {
        val command = OnError1Command(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError(errorMessage) }
        viewCommands.afterApply(command)
    }

    /**
     * Команда для отправки визуального сообщения об ошибке
     *
     * @param errorMessage текст ошибки
     */
    inner class OnError1Command constructor(val errorMessage: String) :
        ViewCommand<FamilyView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FamilyView) {
            mvpView.onError(errorMessage)
        }
    }

    /**
     * SkipStrategy stores nothing, so a load start fired while no view is attached is lost for
     * good.
     */
    override fun onStartLoad() {
        val command = OnStartLoadCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onStartLoad() }
        viewCommands.afterApply(command)
    }

    inner class OnStartLoadCommand :
        ViewCommand<FamilyView>("onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: FamilyView) {
            mvpView.onStartLoad()
        }
    }

    /**
     * Also skipped, so a view attaching between start and end sees neither call.
     */
    override fun onEndLoad() {
        val command = OnEndLoadCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEndLoad() }
        viewCommands.afterApply(command)
    }

    inner class OnEndLoadCommand : ViewCommand<FamilyView>("onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: FamilyView) {
            mvpView.onEndLoad()
        }
    }

}
