/*
 * Contract for the time zone screen. Its four methods take the item list, a list with an optional
 * chosen item, a printable zone text, and a checked flag with an optional last chosen item. The
 * interface-level annotation gives every method AddToEndSingleStrategy.
 */
package io.dalnovex.braceletone.ui.kids.settings.timezone

import io.dalnovex.braceletone.ui.kids.settings.timezone.model.TimezoneViewItem
import io.dalnovex.util.android.PrintableText
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TimezoneView : MvpView {

    fun onDataReady(items: List<TimezoneViewItem>)

    fun onSelectItem(items: List<TimezoneViewItem>, timezone: TimezoneViewItem?)

    fun autoTimeZone(timezone: PrintableText)

    fun autoSelected(isChecked: Boolean, lastSelectedTimezone: TimezoneViewItem?)
}
