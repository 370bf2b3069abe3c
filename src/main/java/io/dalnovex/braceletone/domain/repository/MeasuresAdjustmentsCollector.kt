/*
 * Collects a flow of adjustment settings and stores each emitted value, including null, on the
 * event repository, where the temperature handler reads it.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.MeasuresAdjustments
import kotlinx.coroutines.flow.FlowCollector

internal class MeasuresAdjustmentsCollector(
    private val repository: EventRepository,
) : FlowCollector<MeasuresAdjustments?> {

    override suspend fun emit(value: MeasuresAdjustments?) {
        repository.measuresAdjustments = value
    }
}
