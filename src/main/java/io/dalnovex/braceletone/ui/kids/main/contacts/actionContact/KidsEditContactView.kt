/*
 * Declares the one callback the add or edit form receives; it runs once, so the result is not sent
 * again when the view reattaches.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts.actionContact

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface KidsEditContactView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onActionContact(name: String, phone: String, mode: String)
}
