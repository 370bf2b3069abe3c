/*
 * Forwards a list of sleep days to the wrapped downstream collector only when its first day has
 * sleeps, and silently drops every other list.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.SleepOfTheDay
import kotlinx.coroutines.flow.FlowCollector

class SleepDayFilterCollector(
    private val downstream: FlowCollector<List<SleepOfTheDay>>
) : FlowCollector<List<SleepOfTheDay>> {

    // Passes on only lists whose first day contains sleeps
    override suspend fun emit(value: List<SleepOfTheDay>) {
        // The isNotEmpty check keeps first() from throwing on an empty list, and a null sleeps
        // list counts as empty because null == true is false.
        if (value.isNotEmpty() && value.first()?.sleeps?.isNotEmpty() == true) {
            downstream.emit(value)
        }
    }
}
