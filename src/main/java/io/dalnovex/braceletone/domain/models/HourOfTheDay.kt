package io.dalnovex.braceletone.domain.models

/**
 * Groups one day's measures with its hourly step records.
 */
data class HourOfTheDay(
    val dayMeasures: DayMeasureModel,
    val hours: List<HourModel>
)
