/*
 * Holds one sleep info card: a time shown as a dashed placeholder until set, optional sleep data,
 * bar chart data that starts empty, and a required Boolean.
 */
package io.dalnovex.braceletone.ui.main.content.info.infoItems

import com.github.mikephil.charting.data.BarData
import io.dalnovex.braceletone.domain.models.measure.SleepViewItem
import io.dalnovex.braceletone.ui.main.content.info.Info

data class InfoDreamItemModel(
    val time: String = "--:--",
    val sleepItems: SleepViewItem? = null,
    val chartData: BarData = BarData(),
    val chartBoolean: Boolean,
    ) : Info
