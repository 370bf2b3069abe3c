/*
 * Screen contract that adds delivery of the loaded user to the base kids view calls.
 * AddToEndSingleStrategy keeps only the newest such call, so it can be replayed to a view that
 * attaches again.
 */
package io.dalnovex.braceletone.ui.kids.settings.family

import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import io.dalnovex.braceletone.ui.kids.base.KidsBaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface FamilyView : KidsBaseView {

    /**
     * После получения данных возвращает пользователя
     * */
    fun onFamilyInfoReceived(result: UserDbItem)

}
