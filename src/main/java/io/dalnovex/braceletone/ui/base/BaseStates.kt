/*
 * View commands shared by screens, with Moxy strategies: an error message is delivered once and
 * waits for a view if none is attached, while load start and end calls are dropped when no view is
 * attached.
 */
package io.dalnovex.braceletone.ui.base

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BaseStates {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onError(errorMessage: String)

    @StateStrategyType(SkipStrategy::class)
    fun onStartLoad()

    @StateStrategyType(SkipStrategy::class)
    fun onEndLoad()
}
