/*
 * Declares the callbacks the presenter drives. The annotations decide replay: received numbers
 * persist for reattached views, while success and error messages are one-shot.
 */
package io.dalnovex.braceletone.ui.kids.settings.contacts

import io.dalnovex.braceletone.domain.models.kids.api.SosNumbersApiItem
import io.dalnovex.braceletone.ui.base.IError

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface KidsSosContactsView : MvpView {

    /**
     * Only the latest call is kept, so a recreated view receives the last loaded numbers.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onSosNumbersReceived(sosNumber: SosNumbersApiItem)


    /**
     * text is a string resource id.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccess(text: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccessDelete()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onError(error: IError)
}
