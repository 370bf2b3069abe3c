package io.dalnovex.braceletone.domain.models

/**
 * Pairs one day's measures with its pressure readings. The list's order is kept as given.
 */
data class PressureOfTheDay(val dayMeasures: DayMeasureModel, val pressures: List<PressureModel>)
