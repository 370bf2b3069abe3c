package io.dalnovex.braceletone.ui.kids.auth.registration

import io.dalnovex.braceletone.ui.kids.base.KidsBaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method here but onSentCode replays to a re-attached view, but only the latest call of each
 * method name is kept; onSentCode navigates once and is not replayed.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface KidsRegistrationView : KidsBaseView {
    fun onEmptyName()
    fun onEmptyEmail()
    fun onInvalidName()
    fun onInvalidEmail()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSentCode()
    fun onValidFields()
}
