/*
 * Tells Moxy how to fill InformationFragment.presenter: a single field binder, keyed by the name
 * "presenter", creates the presenter and assigns it to the fragment.
 */
package io.dalnovex.braceletone.ui.main.settings.information

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InformationFragment$$PresentersBinder` : moxy.PresenterBinder<InformationFragment>() {

    override fun getPresenterFields(): List<PresenterField<in InformationFragment>> {
        return listOf(PresenterBinder())
    }

    /**
     * Binder class for [InformationPresenter] instance injected into [InformationFragment] class
     */
    inner class PresenterBinder : PresenterField<InformationFragment>(
        "presenter",
        null,
        InformationPresenter::class.java
    ) {

        override fun bind(target: InformationFragment, presenter: MvpPresenter<*>) {
            // The cast is unchecked at compile time and relies on Moxy passing back the instance
            // that providePresenter created.
            target.presenter = presenter as InformationPresenter
        }

        override fun providePresenter(delegated: InformationFragment): MvpPresenter<*> {
            // Each call builds a new presenter without reading anything from the fragment.
            return InformationPresenter()
        }
    }

}
