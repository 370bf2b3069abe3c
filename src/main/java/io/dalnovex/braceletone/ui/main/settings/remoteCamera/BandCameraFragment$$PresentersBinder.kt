/*
 * Connects the fragment's presenter property to Moxy. Its single PresenterField obtains the
 * instance from the fragment's providePresenter and binds it back into the presenter property with
 * a cast.
 */
package io.dalnovex.braceletone.ui.main.settings.remoteCamera

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BandCameraFragment$$PresentersBinder` : moxy.PresenterBinder<BandCameraFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in BandCameraFragment>> =
      mutableListOf(PresenterBinder())


  inner class PresenterBinder : PresenterField<BandCameraFragment>(
          "presenter",
          null,
          BandCameraPresenter::class.java
      ) {
    override fun bind(target: BandCameraFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as BandCameraPresenter
    }

    // Returns the injected instance, so the fragment must be injected before Moxy asks for it.
    override fun providePresenter(delegated: BandCameraFragment): MvpPresenter<*> =
        delegated.providePresenter()
  }
}
