/*
 * Gives Moxy a new BandCameraView$$State instance to serve as the presenter's viewState.
 */
package io.dalnovex.braceletone.ui.main.settings.remoteCamera

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BandCameraPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `BandCameraView$$State`()
}
