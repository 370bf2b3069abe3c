/*
 * Buffers and forwards the KidsMainView calls so a presenter can issue UI commands whether or not
 * a screen is attached. Each override wraps its arguments in a ViewCommand and lets the shared
 * viewCommands queue record it under that command's strategy. If views are attached, it then calls
 * the same method on each one and lets the queue apply the strategy's post-execution cleanup. When
 * no view is attached, the method returns early and the command stays queued, as its strategy
 * allows, for replay when a view attaches. Screen state uses AddToEndSingleStrategy, one-shot
 * events use OneExecutionStateStrategy, and load start and end use SkipStrategy.
 */
package io.dalnovex.braceletone.ui.kids.main

import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements KidsMainView itself, so the presenter can hold this object in place of a real view;
 * the views collection and the viewCommands queue come from MvpViewState.
 */
class `KidsMainView$$State` : MvpViewState<KidsMainView>(), KidsMainView {
    override fun updateWatch(watchViewItem: WatchViewItem) {
        UpdateWatchCommand(watchViewItem).apply {
            // This must run before the attachment check, because it is what stores the command for
            // later replay; without it, a call made while detached would be lost unless its
            // strategy drops it anyway.
            viewCommands.beforeApply(this)
            // Because apply is inline, this return leaves updateWatch entirely. afterApply is
            // therefore skipped, and the stored command stays queued until a view attaches.
            if (hasNotView()) return
            views.forEach { it.updateWatch(watchViewItem) }
            // This runs after delivery so a strategy can remove the command once it has been
            // shown; with AddToEndSingle, the latest command stays for replay.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Example: if this is called with 3 and then with 5 while no screen is attached, only the
     * command for 5 remains queued, so the next attached view receives currentEncouragements(5)
     * once.
     */
    override fun currentEncouragements(flowers: Int) {
        CurrentEncouragementsCommand(flowers).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.currentEncouragements(flowers) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This is a one-shot event: if it is issued while detached, it is held, runs once on the next
     * attach and is then removed, so navigation is not repeated on later re-attaches.
     */
    override fun navigateToCreateWatch() {
        NavigateToCreateWatchCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.navigateToCreateWatch() }
            viewCommands.afterApply(this)
        }
    }

    override fun onSendAlarmSuccess() {
        OnSendAlarmSuccessCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onSendAlarmSuccess() }
            viewCommands.afterApply(this)
        }
    }

    override fun onEncouragementSuccess() {
        OnEncouragementSuccessCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onEncouragementSuccess() }
            viewCommands.afterApply(this)
        }
    }

    override fun onCallOnNumber(number: String) {
        OnCallOnNumberCommand(number).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onCallOnNumber(number) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * phone may be null and is forwarded as it is; handling null is left to each view's
     * implementation.
     */
    override fun runCallTelephoneChooseDialog(phone: String?) {
        RunCallTelephoneChooseDialogCommand(phone).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.runCallTelephoneChooseDialog(phone) }
            viewCommands.afterApply(this)
        }
    }

    override fun runListeningTelephoneChooseDialog(phone: String?) {
        RunListeningTelephoneChooseDialogCommand(phone).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.runListeningTelephoneChooseDialog(phone) }
            viewCommands.afterApply(this)
        }
    }

    override fun onSendMessageSuccess() {
        OnSendMessageSuccessCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onSendMessageSuccess() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The command keeps the list reference rather than a copy, so a view attached later sees the
     * list as it is at replay time.
     */
    override fun onWatchListReady(childs: List<ChildViewItem>, deviceModel: DeviceModel?) {
        OnWatchListReadyCommand(childs, deviceModel).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onWatchListReady(childs, deviceModel) }
            viewCommands.afterApply(this)
        }
    }

    override fun onRemoteCallSuccess() {
        OnRemoteCallSuccessCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onRemoteCallSuccess() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * onError and the other overrides from here down belong to KidsBaseView, and they follow the
     * same queue-then-deliver steps.
     */
    override fun onError(error: IError) {
        OnErrorCommand(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onError(error) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * There are two notifySnackbar overloads, one taking text and one taking a nullable resource
     * id. Each has its own command class, so replay calls the matching overload.
     */
    override fun notifySnackbar(text: String, snackLength: Int) {
        NotifySnackbarCommand(text, snackLength).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.notifySnackbar(text, snackLength) }
            viewCommands.afterApply(this)
        }
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        NotifySnackbar1Command(textRes, snackLength).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.notifySnackbar(textRes, snackLength) }
            viewCommands.afterApply(this)
        }
    }

    override fun navigate(resId: Int) {
        NavigateCommand(resId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.navigate(resId) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This overload of onError takes a plain message. Its command shares the onError tag with
     * OnErrorCommand but is a separate class.
     */
    override fun onError(errorMessage: String) {
        OnError1Command(errorMessage).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onError(errorMessage) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This uses SkipStrategy, so a call made while detached is not stored, and a view attached
     * later never sees this load start.
     */
    override fun onStartLoad() {
        OnStartLoadCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onStartLoad() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This is also skipped when detached, so a view that attaches mid-load sees neither the start
     * nor the end of that load.
     */
    override fun onEndLoad() {
        OnEndLoadCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onEndLoad() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Each nested command stores its call's arguments and, in apply, replays that call on a given
     * view. The string is the command's tag, and the class is its strategy.
     */
    inner class OnEndLoadCommand : ViewCommand<KidsMainView>("onEndLoad", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.onEndLoad()
        }

    }

    inner class OnStartLoadCommand : ViewCommand<KidsMainView>("onStartLoad", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.onStartLoad()
        }

    }

    /**
     * The 1 suffix separates this class from OnErrorCommand, since both replay onError but with
     * different argument types.
     */
    inner class OnError1Command(val errorMessage: String) :
        ViewCommand<KidsMainView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.onError(errorMessage)
        }

    }

    inner class NavigateCommand(val resId: Int) :
        ViewCommand<KidsMainView>("navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.navigate(resId)
        }

    }

    /**
     * textRes is nullable and is replayed unchanged to the Int? overload.
     */
    inner class NotifySnackbar1Command(
        val textRes: Int?,
        val snackLength: Int
    ) : ViewCommand<KidsMainView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }

    }

    inner class NotifySnackbarCommand(
        val text: String,
        val snackLength: Int
    ) : ViewCommand<KidsMainView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.notifySnackbar(text, snackLength)
        }

    }

    inner class OnErrorCommand(val error: IError) :
        ViewCommand<KidsMainView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.onError(error)
        }

    }

    inner class OnRemoteCallSuccessCommand : ViewCommand<KidsMainView>(
        "onRemoteCallSuccess", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.onRemoteCallSuccess()
        }

    }

    inner class OnWatchListReadyCommand(
        val childs: List<ChildViewItem>,
        val deviceModel: DeviceModel?
    ) : ViewCommand<KidsMainView>("onWatchListReady", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.onWatchListReady(childs, deviceModel)
        }

    }

    inner class OnSendMessageSuccessCommand :
        ViewCommand<KidsMainView>("onSendMessageSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.onSendMessageSuccess()
        }

    }

    inner class RunListeningTelephoneChooseDialogCommand(val phone: String?) : ViewCommand<KidsMainView>(
        "runListeningTelephoneChooseDialog", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.runListeningTelephoneChooseDialog(phone)
        }

    }

    inner class RunCallTelephoneChooseDialogCommand(val phone: String?) :
        ViewCommand<KidsMainView>("runCallTelephoneChooseDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.runCallTelephoneChooseDialog(phone)
        }

    }

    inner class OnCallOnNumberCommand(val number: String) : ViewCommand<KidsMainView>(
        "onCallOnNumber", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.onCallOnNumber(number)
        }

    }

    inner class OnEncouragementSuccessCommand : ViewCommand<KidsMainView>(
        "onEncouragementSuccess", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.onEncouragementSuccess()
        }

    }

    inner class OnSendAlarmSuccessCommand :
        ViewCommand<KidsMainView>("onSendAlarmSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.onSendAlarmSuccess()
        }

    }

    inner class NavigateToCreateWatchCommand :
        ViewCommand<KidsMainView>("navigateToCreateWatch", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.navigateToCreateWatch()
        }

    }

    /**
     * AddToEndSingle keeps only the newest count for replay, matching the interface-level strategy
     * for currentEncouragements.
     */
    inner class CurrentEncouragementsCommand(
        val flowers: Int
    ) : ViewCommand<KidsMainView>("currentEncouragements", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.currentEncouragements(flowers)
        }

    }

    /**
     * As with the encouragement count, only the latest watch item is kept, so a re-created screen
     * shows the last update without the earlier ones.
     */
    inner class UpdateWatchCommand(
        val watchViewItem: WatchViewItem
    ) : ViewCommand<KidsMainView>("updateWatch", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: KidsMainView) {
            mvpView.updateWatch(watchViewItem)
        }

    }
}
