package io.dalnovex.braceletone.domain.models

/**
 * Pairs one day's measures with its pulse readings. The list's order is kept as given.
 */
data class PulseOfTheDay(val dayMeasures: DayMeasureModel, val pulses: List<PulseModel>)
