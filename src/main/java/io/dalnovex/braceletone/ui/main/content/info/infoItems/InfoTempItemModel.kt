/*
 * Holds a temperature, zero by default, and a replaceable line chart, initially empty.
 */
package io.dalnovex.braceletone.ui.main.content.info.infoItems

import com.github.mikephil.charting.data.LineData

import io.dalnovex.braceletone.ui.main.content.info.Info

data class InfoTempItemModel(
    val temp: Double = 0.0,
    var chartData: LineData = LineData()
) : Info {

}
