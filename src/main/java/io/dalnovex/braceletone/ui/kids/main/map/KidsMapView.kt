/*
 * Declares the map screen's Moxy view contract. Commands default to AddToEndSingleStrategy, so a
 * newly attached view gets the latest watch and safe-zone state replayed once. Success messages,
 * markers and centering use OneExecutionStateStrategy: each is delivered a single time and is then
 * dropped from the queue.
 */
package io.dalnovex.braceletone.ui.kids.main.map

import androidx.annotation.StringRes
import io.dalnovex.braceletone.domain.models.kids.api.KidsSafeZoneApiItem
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import io.dalnovex.braceletone.ui.kids.base.KidsBaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface KidsMapView : KidsBaseView {

    fun updateWatch(watchViewItem: WatchViewItem)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onSuccess(@StringRes text: Int)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun onSafeZoneReceivied(kidsSafeZoneApiItem: KidsSafeZoneApiItem?)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun addMarker(latitude: Double, longitude: Double)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setCenter(latitude: Double, longitude: Double)

}
