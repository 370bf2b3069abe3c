/*
 * Holds an info item's blood pressure readings, null until set, with an initially empty line
 * chart.
 */
package io.dalnovex.braceletone.ui.main.content.info.infoItems

import com.github.mikephil.charting.data.LineData

import io.dalnovex.braceletone.ui.main.content.info.Info

data class InfoPressureItemModel(
    val systolicPressure: Int? = null,
    val diastolicPressure: Int? = null,
    val chartData: LineData = LineData()
) : Info
