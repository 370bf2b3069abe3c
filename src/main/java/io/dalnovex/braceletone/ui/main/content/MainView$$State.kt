/*
 * Buffers every MainView call made by the presenter and forwards it to whichever views are
 * attached. Each method wraps its arguments in a matching inner command, hands it to the Moxy
 * command queue so the strategy can store, replace or drop it, then calls every attached view
 * directly. When a view attaches later, the queued commands are replayed through their apply
 * methods. The strategy on each command decides what a newly attached view sees.
 * AddToEndSingleStrategy keeps only the latest call of a kind, OneExecutionStateStrategy delivers
 * a call once and then forgets it, and SkipStrategy never stores the call.
 */
package io.dalnovex.braceletone.ui.main.content

import fastble.event.SyncEvent

import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.domain.utils.MeasurementState
import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoDreamItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoListItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoOxygenItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoPressureItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoPulseItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoTempItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.StepOneDayAllInfoWithData

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy view state: records each call as a command and replays it to attached views.
class `MainView$$State` : MvpViewState<MainView>(), MainView {

    /**
     * Every method below follows the same four steps, and the order matters. The command is built
     * and queued first, the method stops early if nothing is attached, then each attached view is
     * called, and finally the strategy's post-processing runs.
     */
    override fun syncDevice() {
        val command = SyncDeviceCommand()
        // This runs before the view check so the command reaches the queue even while no view is
        // attached. Without it, calls made during a configuration change or before the first
        // attach would be lost.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply. For a one-execution command this leaves it in the
        // queue, so it is delivered when a view next attaches.
        if (hasNotView()) {
            return
        }

        // Calls every attached view, not just one. Each view gets the call directly here rather
        // than from the queue.
        views.forEach {
            it.syncDevice()
        }

        // Lets the strategy post-process after delivery. A one-execution command is removed from
        // the queue at this point, so it is not replayed to later views.
        viewCommands.afterApply(command)
    }

    /**
     * The error text is stored in the command and is shown again to any view that attaches later,
     * until another syncError call replaces it.
     */
    override fun syncError(error: String) {
        val command = SyncErrorCommand(error = error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.syncError(error = error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued separately from syncError. For example, after syncError and then successSync, both
     * commands stay queued and a new view receives them in that order.
     */
    override fun successSync() {
        val command = SuccessSyncCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.successSync()
        }

        viewCommands.afterApply(command)
    }

    override fun onDisconnected() {
        val command = OnDisconnectedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onDisconnected()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingle only the most recent name survives, so a view attaching after several
     * calls shows just the last name.
     */
    override fun showDeviceName(name: String) {
        val command = ShowDeviceNameCommand(name = name)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showDeviceName(name = name)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution, so each steps update reaches one delivery and is then dropped. Two calls made
     * while detached are both replayed, in order, on the next attach.
     */
    override fun onInfoSteps(data: StepOneDayAllInfoWithData) {
        val command = OnInfoStepsCommand(data = data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onInfoSteps(data = data)
        }

        viewCommands.afterApply(command)
    }

    override fun onInfoPulse(data: InfoPulseItemModel) {
        val command = OnInfoPulseCommand(data = data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onInfoPulse(data = data)
        }

        viewCommands.afterApply(command)
    }

    override fun onInfoTemp(data: InfoTempItemModel) {
        val command = OnInfoTempCommand(data = data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onInfoTemp(data = data)
        }

        viewCommands.afterApply(command)
    }

    override fun onInfoPressure(data: InfoPressureItemModel) {
        val command = OnInfoPressureCommand(data = data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onInfoPressure(data = data)
        }

        viewCommands.afterApply(command)
    }

    override fun onInfoDream(data: InfoDreamItemModel) {
        val command = OnInfoDreamCommand(data = data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onInfoDream(data = data)
        }

        viewCommands.afterApply(command)
    }

    override fun onInfoOxygen(data: InfoOxygenItemModel) {
        val command = OnInfoOxygenCommand(data = data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onInfoOxygen(data = data)
        }

        viewCommands.afterApply(command)
    }

    override fun onInfoWomenCalendar(data: WomenCalendarModel) {
        val command = OnInfoWomenCalendarCommand(data = data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onInfoWomenCalendar(data = data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the same list reference it was given. A replay therefore passes whatever
     * that list contains at replay time.
     */
    override fun onDevicesReady(devices: List<DeviceModel>) {
        val command = OnDevicesReadyCommand(devices = devices)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onDevicesReady(devices = devices)
        }

        viewCommands.afterApply(command)
    }

    override fun updateMeasureStatus(measurementState: MeasurementState) {
        val command = UpdateMeasureStatusCommand(measurementState = measurementState)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateMeasureStatus(measurementState = measurementState)
        }

        viewCommands.afterApply(command)
    }

    /**
     * For example, updateBattery(img = a, count = 80) followed by updateBattery(img = b, count =
     * 75) while detached leaves only the second command. The attaching view draws b with 75 and
     * never sees 80.
     */
    override fun updateBattery(img: Int, count: Int) {
        val command = UpdateBatteryCommand(img = img, count = count)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateBattery(img = img, count = count)
        }

        viewCommands.afterApply(command)
    }

    override fun setupFeatures(mainList: List<InfoListItemModel>) {
        val command = SetupFeaturesCommand(mainList = mainList)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setupFeatures(mainList = mainList)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Temperature and icon travel together in one command, so a replay never mixes a temperature
     * with an icon from a different call.
     */
    override fun updateOutsideTemperature(temperature: Int, icon: String) {
        val command = UpdateOutsideTemperatureCommand(temperature = temperature, icon = icon)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateOutsideTemperature(temperature = temperature, icon = icon)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest sync event is kept, so a view that attaches mid-sync starts from the most
     * recent status.
     */
    override fun updateSyncStatus(syncEvent: SyncEvent) {
        val command = UpdateSyncStatusCommand(syncEvent = syncEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateSyncStatus(syncEvent = syncEvent)
        }

        viewCommands.afterApply(command)
    }

    override fun onChildsListReady(child: List<ChildViewItem>) {
        val command = OnChildsListReadyCommand(child = child)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onChildsListReady(child = child)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This and the following no-argument commands are one-execution. A view that attaches after
     * one of them has already been delivered will not repeat it.
     */
    override fun noAuthInfo() {
        val command = NoAuthInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.noAuthInfo()
        }

        viewCommands.afterApply(command)
    }

    override fun onChildSelected() {
        val command = OnChildSelectedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onChildSelected()
        }

        viewCommands.afterApply(command)
    }

    override fun openTurnBle() {
        val command = OpenTurnBleCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openTurnBle()
        }

        viewCommands.afterApply(command)
    }

    override fun openInAppReviews() {
        val command = OpenInAppReviewsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openInAppReviews()
        }

        viewCommands.afterApply(command)
    }

    override fun onError(error: IError) {
        val command = OnErrorCommand(error = error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onError(error = error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is one of two notifySnackbar overloads. Each has its own command class, so a text
     * message and a resource message are queued independently.
     */
    override fun notifySnackbar(text: String, snackLength: Int) {
        val command = NotifySnackbarCommand(text = text, snackLength = snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.notifySnackbar(text = text, snackLength = snackLength)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The resource id is nullable and is passed through unchanged. Null is stored and replayed as
     * null.
     */
    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command = NotifySnackbar1Command(textRes = textRes, snackLength = snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.notifySnackbar(textRes = textRes, snackLength = snackLength)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution keeps a navigation from being repeated when a view re-attaches after it has
     * already been delivered.
     */
    override fun navigate(resId: Int) {
        val command = NavigateCommand(resId = resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.navigate(resId = resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload takes a plain message and uses OnError1Command, which is distinct from
     * OnErrorCommand for IError.
     */
    override fun onError(errorMessage: String) {
        val command = OnError1Command(errorMessage = errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onError(errorMessage = errorMessage)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy the loading start is never stored. A view that is detached at call time
     * misses it entirely.
     */
    override fun onStartLoad() {
        val command = OnStartLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onStartLoad()
        }

        viewCommands.afterApply(command)
    }

    /**
     * It is skipped in the same way as onStartLoad. The two only pair up for views that stay
     * attached across both calls.
     */
    override fun onEndLoad() {
        val command = OnEndLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onEndLoad()
        }

        viewCommands.afterApply(command)
    }
    /**
     * SkipStrategy does not store this command, so apply is reached only if a strategy or caller
     * invokes it directly. It is never reached through a replay.
     */
    inner class OnEndLoadCommand : ViewCommand<MainView>(
        "onEndLoad",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onEndLoad()
        }
    }
    inner class OnStartLoadCommand : ViewCommand<MainView>(
        "onStartLoad",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onStartLoad()
        }
    }
    /**
     * The tag matches the one on OnErrorCommand. The two are still different command classes with
     * different argument types.
     */
    inner class OnError1Command(
        val errorMessage: String
    ) : ViewCommand<MainView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onError(errorMessage = errorMessage)
        }
    }
    inner class NavigateCommand(
        val resId: Int
    ) : ViewCommand<MainView>(
        "navigate",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.navigate(resId = resId)
        }
    }
    /**
     * Holds the nullable resource id and the length, and replays them unchanged to the view.
     */
    inner class NotifySnackbar1Command(
        val textRes: Int?,
        val snackLength: Int
    ) : ViewCommand<MainView>(
        "notifySnackbar",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.notifySnackbar(textRes = textRes, snackLength = snackLength)
        }
    }
    inner class NotifySnackbarCommand(
        val text: String,
        val snackLength: Int
    ) : ViewCommand<MainView>(
        "notifySnackbar",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.notifySnackbar(text = text, snackLength = snackLength)
        }
    }
    /**
     * Replays an IError once. After the first delivery it is removed from the queue.
     */
    inner class OnErrorCommand(
        val error: IError
    ) : ViewCommand<MainView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onError(error = error)
        }
    }
    inner class OpenInAppReviewsCommand : ViewCommand<MainView>(
        "openInAppReviews",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.openInAppReviews()
        }
    }
    inner class OpenTurnBleCommand : ViewCommand<MainView>(
        "openTurnBle",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.openTurnBle()
        }
    }
    inner class OnChildSelectedCommand : ViewCommand<MainView>(
        "onChildSelected",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onChildSelected()
        }
    }
    inner class NoAuthInfoCommand : ViewCommand<MainView>(
        "noAuthInfo",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.noAuthInfo()
        }
    }
    /**
     * One-execution, so a view attaching after the delivery does not receive the children list
     * again until the presenter calls onChildsListReady once more.
     */
    inner class OnChildsListReadyCommand(
        val child: List<ChildViewItem>
    ) : ViewCommand<MainView>(
        "onChildsListReady",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onChildsListReady(child = child)
        }
    }
    /**
     * AddToEndSingle removes any earlier command of this class before this one is appended, so at
     * most one sync status waits in the queue.
     */
    inner class UpdateSyncStatusCommand(
        val syncEvent: SyncEvent
    ) : ViewCommand<MainView>(
        "updateSyncStatus",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.updateSyncStatus(syncEvent = syncEvent)
        }
    }
    inner class UpdateOutsideTemperatureCommand(
        val temperature: Int,
        val icon: String
    ) : ViewCommand<MainView>(
        "updateOutsideTemperature",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.updateOutsideTemperature(temperature = temperature, icon = icon)
        }
    }
    /**
     * Feature setup is one-execution rather than keep-latest, so a re-attached view depends on the
     * presenter to call setupFeatures again.
     */
    inner class SetupFeaturesCommand(
        val mainList: List<InfoListItemModel>
    ) : ViewCommand<MainView>(
        "setupFeatures",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.setupFeatures(mainList = mainList)
        }
    }
    /**
     * Stores the two ints exactly as passed. No range is checked here.
     */
    inner class UpdateBatteryCommand(
        val img: Int,
        val count: Int
    ) : ViewCommand<MainView>(
        "updateBattery",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.updateBattery(img = img, count = count)
        }
    }
    /**
     * One-execution, so a measurement state is delivered once and a view attaching later does not
     * see it.
     */
    inner class UpdateMeasureStatusCommand(
        val measurementState: MeasurementState
    ) : ViewCommand<MainView>(
        "updateMeasureStatus",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.updateMeasureStatus(measurementState = measurementState)
        }
    }
    inner class OnDevicesReadyCommand(
        val devices: List<DeviceModel>
    ) : ViewCommand<MainView>(
        "onDevicesReady",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onDevicesReady(devices = devices)
        }
    }
    inner class OnInfoWomenCalendarCommand(
        val data: WomenCalendarModel
    ) : ViewCommand<MainView>(
        "onInfoWomenCalendar",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onInfoWomenCalendar(data = data)
        }
    }
    inner class OnInfoOxygenCommand(
        val data: InfoOxygenItemModel
    ) : ViewCommand<MainView>(
        "onInfoOxygen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onInfoOxygen(data = data)
        }
    }
    inner class OnInfoDreamCommand(
        val data: InfoDreamItemModel
    ) : ViewCommand<MainView>(
        "onInfoDream",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onInfoDream(data = data)
        }
    }
    inner class OnInfoPressureCommand(
        val data: InfoPressureItemModel
    ) : ViewCommand<MainView>(
        "onInfoPressure",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onInfoPressure(data = data)
        }
    }
    inner class OnInfoTempCommand(
        val data: InfoTempItemModel
    ) : ViewCommand<MainView>(
        "onInfoTemp",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onInfoTemp(data = data)
        }
    }
    inner class OnInfoPulseCommand(
        val data: InfoPulseItemModel
    ) : ViewCommand<MainView>(
        "onInfoPulse",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onInfoPulse(data = data)
        }
    }
    inner class OnInfoStepsCommand(
        val data: StepOneDayAllInfoWithData
    ) : ViewCommand<MainView>(
        "onInfoSteps",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onInfoSteps(data = data)
        }
    }
    /**
     * Replays the last name to every view that attaches while the command is queued.
     */
    inner class ShowDeviceNameCommand(
        val name: String
    ) : ViewCommand<MainView>(
        "showDeviceName",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.showDeviceName(name = name)
        }
    }
    /**
     * Has no arguments, so the presence of the queued command is itself the state that a new view
     * receives.
     */
    inner class OnDisconnectedCommand : ViewCommand<MainView>(
        "onDisconnected",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.onDisconnected()
        }
    }
    inner class SuccessSyncCommand : ViewCommand<MainView>(
        "successSync",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.successSync()
        }
    }
    /**
     * Each new syncError replaces the previous one. Only the newest error text can be replayed.
     */
    inner class SyncErrorCommand(
        val error: String
    ) : ViewCommand<MainView>(
        "syncError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.syncError(error = error)
        }
    }
    /**
     * Kept at most once in the queue, so repeated syncDevice calls replay to a new view as a
     * single call.
     */
    inner class SyncDeviceCommand : ViewCommand<MainView>(
        "syncDevice",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MainView) {
            mvpView.syncDevice()
        }
    }
}
