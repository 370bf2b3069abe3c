/*
 * Declares what the presenter may ask the main content screen to show, covering device sync state,
 * health readings, devices, children, battery, weather and navigation prompts. The annotations
 * choose how each call is buffered for views that attach later, and MainView$$State mirrors them,
 * so the two must agree.
 */
package io.dalnovex.braceletone.ui.main.content

import fastble.event.SyncEvent

import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.domain.utils.MeasurementState
import io.dalnovex.braceletone.ui.base.BaseView
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoDreamItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoListItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoOxygenItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoPressureItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoPulseItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoTempItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.StepOneDayAllInfoWithData

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Unannotated methods inherit one-execution delivery, so they are shown once and not replayed
 * after they have been delivered.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface MainView : BaseView {

    /**
     * These sync-state methods describe ongoing state, so only the latest call of each is kept and
     * replayed.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun syncDevice()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun syncError(error: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun successSync()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun onDisconnected()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showDeviceName(name: String)

    /**
     * These readings fall back to the interface default and are each delivered once, in call
     * order.
     */
    fun onInfoSteps(data: StepOneDayAllInfoWithData)

    fun onInfoPulse(data: InfoPulseItemModel)

    fun onInfoTemp(data: InfoTempItemModel)

    fun onInfoPressure(data: InfoPressureItemModel)

    fun onInfoDream(data: InfoDreamItemModel)

    fun onInfoOxygen(data: InfoOxygenItemModel)

    fun onInfoWomenCalendar(data: WomenCalendarModel)

    fun onDevicesReady(devices: List<DeviceModel>)

    fun updateMeasureStatus(measurementState: MeasurementState)

    /**
     * The battery display keeps only its last value, so a re-attached screen shows current charge.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateBattery(img: Int, count: Int)

    fun setupFeatures(mainList: List<InfoListItemModel>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateOutsideTemperature(temperature: Int, icon: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateSyncStatus(syncEvent: SyncEvent)

    /**
     * This annotation restates the interface default.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onChildsListReady(child: List<ChildViewItem>)

    /**
     * These commands use the default strategy and are not replayed once delivered.
     */
    fun noAuthInfo()

    fun onChildSelected()

    fun openTurnBle()

    fun openInAppReviews()
}
