/*
 * Tells Moxy about the fragment's one presenter field, how to obtain a new presenter for it and
 * how to store the chosen presenter back into the fragment.
 */
package io.dalnovex.braceletone.ui.main.detail.oxygen

import moxy.MvpPresenter
import moxy.presenter.PresenterField

public class `OxygenFragment$$PresentersBinder` : moxy.PresenterBinder<OxygenFragment>() {
  override fun getPresenterFields():
      MutableList<PresenterField<in OxygenFragment>> {
    val presenterBinders = mutableListOf<PresenterField<in OxygenFragment>>()
    presenterBinders += PresenterBinder()
    return presenterBinders
  }

  public inner class PresenterBinder :
      PresenterField<OxygenFragment>("presenter", null, OxygenPresenter::class.java) {
    override fun bind(target: OxygenFragment, presenter: MvpPresenter<*>) {
      // Writes the presenter Moxy holds for the "presenter" tag into the fragment's lateinit
      // field.
      target.presenter = presenter as OxygenPresenter
    }

    /**
     * A new presenter comes from the fragment's own provider, which returns the injected instance.
     */
    override fun providePresenter(delegated: OxygenFragment): MvpPresenter<*> =
        delegated.provideOxygenPresenter()
  }
}
