/*
 * Lets Moxy bind the fragment's presenter field. Its single PresenterField gets the instance from
 * provideTimezonePresenter and writes the bound presenter back into the fragment's presenter
 * property.
 */
package io.dalnovex.braceletone.ui.kids.settings.timezone

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TimezoneFragment$$PresentersBinder` : moxy.PresenterBinder<TimezoneFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TimezoneFragment>> {
        val presenters: MutableList<PresenterField<in TimezoneFragment>> =
            ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<TimezoneFragment>("presenter", null, TimezonePresenter::class.java) {
        override fun bind(target: TimezoneFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TimezonePresenter
        }

        /**
         * Creation is handed to the fragment, so the Dagger-injected instance is the one Moxy
         * receives for this field.
         */
        override fun providePresenter(delegated: TimezoneFragment): MvpPresenter<*> {
            return delegated.provideTimezonePresenter()
        }
    }
}
