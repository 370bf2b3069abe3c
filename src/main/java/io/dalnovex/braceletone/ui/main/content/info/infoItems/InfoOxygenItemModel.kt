/*
 * Oxygen row payload: one reading and its line chart, defaulting to zero and an empty chart.
 */
package io.dalnovex.braceletone.ui.main.content.info.infoItems

import com.github.mikephil.charting.data.LineData

import io.dalnovex.braceletone.ui.main.content.info.Info

data class InfoOxygenItemModel(
    val oxygen: Int = 0,
    val chartData: LineData = LineData()
) : Info
