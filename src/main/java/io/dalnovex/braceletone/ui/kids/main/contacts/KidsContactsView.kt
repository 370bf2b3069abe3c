/*
 * Declares the contacts screen's own view calls and how Moxy's generated view state queues each
 * one.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts

import io.dalnovex.braceletone.domain.models.kids.api.ContactResponseApiItem
import io.dalnovex.braceletone.ui.kids.base.KidsBaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The interface default is AddToEndSingleStrategy, so onReceivedContacts keeps only its latest
 * call for replay; each other method here overrides it to run once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface KidsContactsView : KidsBaseView {
    fun onReceivedContacts(contacts: List<ContactResponseApiItem>, whiteListState: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccess(text: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChangedRejectingCallsState(state: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToEdit(name: String, phone: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToDialogPick()

}
