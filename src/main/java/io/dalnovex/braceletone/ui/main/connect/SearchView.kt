/*
 * Adds the device list and the scanning flag to the shared BaseView calls. Each method keeps only
 * its latest value for views that attach later.
 */
package io.dalnovex.braceletone.ui.main.connect

import fastble.data.BleDevice
import io.dalnovex.braceletone.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SearchView : BaseView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showDevices(devices: List<BleDevice>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSearching(isSearching: Boolean)
}
