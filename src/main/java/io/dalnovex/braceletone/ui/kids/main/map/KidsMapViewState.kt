/*
 * Implements KidsMapView and its base view calls as a Moxy view state that sits between the
 * presenter and any attached views. Each method wraps its arguments in a command and hands it to
 * the command queue through beforeApply. The queue then keeps, replaces or ignores the command
 * according to that command's strategy. If no view is attached, the method returns at that point,
 * and the queued command waits for the next view to attach. Otherwise the call goes straight to
 * every attached view, and afterApply lets the strategy drop one-shot commands.
 */
package io.dalnovex.braceletone.ui.kids.main.map

import androidx.annotation.StringRes
import io.dalnovex.braceletone.domain.models.kids.api.KidsSafeZoneApiItem
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by this generated-style name
open class `KidsMapView$$State` : MvpViewState<KidsMapView>(), KidsMapView {

    /**
     * The tag "updateWatch" is what AddToEndSingleStrategy matches on. A newer command with the
     * same tag removes the older one, so only the latest watch is kept.
     */
    inner class UpdateWatchCommand(val watchViewItem: WatchViewItem) :
        ViewCommand<KidsMapView>("updateWatch", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: KidsMapView) {
            mvpView.updateWatch(watchViewItem)
        }
    }

    override fun updateWatch(watchViewItem: WatchViewItem) {
        val viewCommand = UpdateWatchCommand(watchViewItem)
        // beforeApply runs before the view check so the command is recorded even while detached.
        // For example, calls with watches a and b while no view is attached leave only b in the
        // queue, and b is applied once on attach.
        viewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, which leaves the command in the queue for replay.
        if (hasNotView()) return

        views.forEach {
            it.updateWatch(watchViewItem)
        }

        // For AddToEndSingleStrategy the command stays queued, so a view that attaches later still
        // receives the latest watch.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The text is a string resource id. Under OneExecutionStateStrategy it is removed once a view
     * has received it, so a recreated view does not show it again.
     */
    inner class OnSuccessCommand(@StringRes val text: Int) :
        ViewCommand<KidsMapView>("onSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMapView) {
            mvpView.onSuccess(text)
        }
    }

    override fun onSuccess(@StringRes text: Int) {
        val viewCommand = OnSuccessCommand(text)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onSuccess(text)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The command keeps the nullable item as given, and apply passes it on unchanged.
     */
    inner class OnSafeZoneReceiviedCommand(val kidsSafeZoneApiItem: KidsSafeZoneApiItem?) :
        ViewCommand<KidsMapView>(
            "onSafeZoneReceivied",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: KidsMapView) {
            mvpView.onSafeZoneReceivied(kidsSafeZoneApiItem)
        }
    }

    override fun onSafeZoneReceivied(kidsSafeZoneApiItem: KidsSafeZoneApiItem?) {
        val viewCommand = OnSafeZoneReceiviedCommand(kidsSafeZoneApiItem)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onSafeZoneReceivied(kidsSafeZoneApiItem)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Markers are one-shot. While detached, each call queues a separate command and all of them
     * are delivered in order on attach. After delivery none remain, so a view attached later gets
     * no markers back.
     */
    inner class AddMarkerCommand(val latitude: Double, val longitude: Double) :
        ViewCommand<KidsMapView>("addMarker", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMapView) {
            mvpView.addMarker(latitude, longitude)
        }
    }

    override fun addMarker(latitude: Double, longitude: Double) {
        val viewCommand = AddMarkerCommand(latitude, longitude)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.addMarker(latitude, longitude)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Centering is also one-shot, so a later view is not recentered from this command.
     */
    inner class SetCenterCommand(val latitude: Double, val longitude: Double) :
        ViewCommand<KidsMapView>("setCenter", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMapView) {
            mvpView.setCenter(latitude, longitude)
        }
    }

    override fun setCenter(latitude: Double, longitude: Double) {
        val viewCommand = SetCenterCommand(latitude, longitude)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.setCenter(latitude, longitude)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * This command shares the "onError" tag with OnError1Command. Both are one-shot, so the shared
     * tag does not make one replace the other.
     */
    inner class OnErrorCommand(val error: IError) :
        ViewCommand<KidsMapView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMapView) {
            mvpView.onError(error)
        }
    }

    override fun onError(error: IError) {
        val viewCommand = OnErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onError(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The plain-text snackbar overload. Its tag "notifySnackbar" is shared with the resource-id
     * overload below.
     */
    inner class NotifySnackbarCommand(val text: String, val snackLength: Int) :
        ViewCommand<KidsMapView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMapView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val viewCommand = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.notifySnackbar(text, snackLength)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The "1" suffix separates this resource-id overload from the text overload. The nullable
     * textRes is handed to the view unchanged.
     */
    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int) :
        ViewCommand<KidsMapView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMapView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val viewCommand = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.notifySnackbar(textRes, snackLength)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Navigation is one-shot: a navigation issued while detached runs once on the next attach and
     * is not repeated later.
     */
    inner class NavigateCommand(val resId: Int) :
        ViewCommand<KidsMapView>("navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMapView) {
            mvpView.navigate(resId)
        }
    }

    override fun navigate(resId: Int) {
        val viewCommand = NavigateCommand(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.navigate(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * This is the String overload of onError. Only the command class differs from OnErrorCommand,
     * and the tag is the same.
     */
    inner class OnError1Command(val errorMessage: String) :
        ViewCommand<KidsMapView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: KidsMapView) {
            mvpView.onError(errorMessage)
        }
    }

    override fun onError(errorMessage: String) {
        val viewCommand = OnError1Command(errorMessage)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onError(errorMessage)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy keeps nothing in the queue. A loading indicator requested while no view is
     * attached is lost and is never shown to a view that attaches later.
     */
    inner class OnStartLoadCommand :
        ViewCommand<KidsMapView>("onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: KidsMapView) {
            mvpView.onStartLoad()
        }
    }

    /**
     * If onStartLoad and onEndLoad both arrive while detached, neither reaches a view. A view
     * attaching in between sees no loading state at all.
     */
    override fun onStartLoad() {
        val viewCommand = OnStartLoadCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onStartLoad()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class OnEndLoadCommand :
        ViewCommand<KidsMapView>("onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: KidsMapView) {
            mvpView.onEndLoad()
        }
    }

    override fun onEndLoad() {
        val viewCommand = OnEndLoadCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onEndLoad()
        }

        viewCommands.afterApply(viewCommand)
    }
}
