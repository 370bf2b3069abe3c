/*
 * Marker view for the permissions screen that adds nothing to BaseView except
 * AddToEndSingleStrategy as the default strategy.
 */
package io.dalnovex.braceletone.ui.main.settings.permissions

import io.dalnovex.braceletone.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PermissionsView : BaseView
