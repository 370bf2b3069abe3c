/*
 * Declares the single view callback for delivering kid profile info; Moxy keeps only the latest
 * such call to replay.
 */
package io.dalnovex.braceletone.ui.kids.settings.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface KidsProfileView : MvpView {
    fun onProfileInfoReceived(profileInfo: KidProfileInfo)
}
