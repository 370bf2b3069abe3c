package io.dalnovex.braceletone.ui.kids.main.remoteCamera

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each RemoteCameraPresenter a new RemoteCameraView$$State, through which its viewState
 * commands reach the view.
 */
class `RemoteCameraPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `RemoteCameraView$$State`()
    }

}
