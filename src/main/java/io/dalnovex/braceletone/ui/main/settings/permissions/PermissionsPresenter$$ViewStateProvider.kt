/*
 * Supplies Moxy with a new PermissionsView$$State instance as the presenter's view state.
 */
package io.dalnovex.braceletone.ui.main.settings.permissions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PermissionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView>? = `PermissionsView$$State`()
}
