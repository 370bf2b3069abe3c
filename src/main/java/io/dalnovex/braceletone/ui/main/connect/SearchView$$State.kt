/*
 * Each SearchView call, including the calls SearchView takes from BaseView, gets its own command
 * class. The command's strategy decides what a later view sees. The device list and the scanning
 * flag use AddToEndSingleStrategy and keep only their latest value. Errors, snackbars and
 * navigation use OneExecutionStateStrategy and run exactly once, on the next attached view if none
 * is attached now. The loading start and end calls use SkipStrategy and are lost when no view is
 * attached.
 */
package io.dalnovex.braceletone.ui.main.connect

import fastble.data.BleDevice
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Records each view call as a command before forwarding it, so views that attach later can be
 * replayed according to each command's strategy.
 */
class `SearchView$$State` : MvpViewState<SearchView>(), SearchView {

    override fun showDevices(devices: List<BleDevice>) {
        val command = ShowDevicesCommand(devices)
        // The command is recorded even with no view attached, so it can still be replayed on
        // attach.
        viewCommands.beforeApply(command)

        // With no view attached the call stops here and afterApply is skipped, so one-shot
        // commands stay queued until a view attaches.
        if (hasNotView()) return

        views.forEach {
            it.showDevices(devices)
        }

        // Lets the strategy drop the command once applied, as one-shot commands are.
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest flag is kept: true followed by false replays just false.
     */
    override fun showSearching(isSearching: Boolean) {
        val command = ShowSearchingCommand(isSearching)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSearching(isSearching)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, an error raised with no view attached waits in the queue.
     * For example, two errors raised while the fragment is detached are both shown, in order, on
     * the next attach, and neither is shown again after that.
     */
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
     * Shares the notifySnackbar tag with the resource overload. Under OneExecutionStateStrategy
     * the tag does not merge them, and each call is shown once.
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

    /**
     * textRes may be null, and it is stored and passed on as given.
     */
    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.notifySnackbar(textRes, snackLength)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Runs once. If SearchPresenter navigates while no view is attached, the navigation still
     * happens when the fragment attaches again, and later attaches do not repeat it.
     */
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
     * The string overload of onError. It shares the onError tag with the IError overload and also
     * runs exactly once.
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
     * Under SkipStrategy, nothing is kept in the queue. A loading change made with no view
     * attached is dropped and never replayed.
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
     * Holds the list reference the presenter passed, not a copy.
     */
    inner class ShowDevicesCommand(val devices: List<BleDevice>) :
        ViewCommand<SearchView>("showDevices", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.showDevices(devices)
        }
    }

    inner class ShowSearchingCommand(val isSearching: Boolean) :
        ViewCommand<SearchView>("showSearching", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.showSearching(isSearching)
        }
    }

    /**
     * The strategy class is passed to the command, and the view state uses it to decide whether
     * the command is queued, replaced or removed.
     */
    inner class OnErrorCommand(val error: IError) :
        ViewCommand<SearchView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.onError(error)
        }
    }

    inner class NotifySnackbarCommand(val text: String, val snackLength: Int) :
        ViewCommand<SearchView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int) :
        ViewCommand<SearchView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    inner class NavigateCommand(val resId: Int) :
        ViewCommand<SearchView>("navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.navigate(resId)
        }
    }

    inner class OnError1Command(val errorMessage: String) :
        ViewCommand<SearchView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.onError(errorMessage)
        }
    }

    /**
     * Carries no data, so the strategy is the only thing that decides whether the call reaches a
     * view.
     */
    inner class OnStartLoadCommand :
        ViewCommand<SearchView>("onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.onStartLoad()
        }
    }

    inner class OnEndLoadCommand : ViewCommand<SearchView>("onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.onEndLoad()
        }
    }
}
