package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.PressureModel

// Matches measurements taken before the selected period starts
internal class PressurePeriodFilter(
    private val repository: StoreRepository
) : (PressureModel) -> Boolean {
    override fun invoke(it: PressureModel): Boolean {
        // Throws if time is null; suited to dropWhile on time-ordered lists.
        return it.time!!.time < repository.period.since
    }
}
