/*
 * Returns a new KidsRegistrationView$$State on each call, which Moxy uses as the presenter's
 * viewState.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Авто-генерируемый класс, создающий ViewState для презентера.
 */
class `KidsRegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `KidsRegistrationView$$State`()
    }
}
