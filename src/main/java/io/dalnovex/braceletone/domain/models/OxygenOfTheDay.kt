package io.dalnovex.braceletone.domain.models

/**
 * Groups one day's measures with its oxygen readings.
 */
data class OxygenOfTheDay(
    val dayMeasures: DayMeasureModel,
    val oxygens: List<OxygenModel>
)
