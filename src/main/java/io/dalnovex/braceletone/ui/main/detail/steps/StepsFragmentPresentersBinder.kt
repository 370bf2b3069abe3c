/*
 * Connects StepsFragment's presenter field to Moxy. Moxy gets the presenter through
 * providePresenter, which returns the fragment's injected instance, then writes it into the field
 * with bind.
 */
package io.dalnovex.braceletone.ui.main.detail.steps

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `StepsFragment$$PresentersBinder` : moxy.PresenterBinder<StepsFragment>() {
    inner class PresenterBinder :
        PresenterField<StepsFragment>("presenter", null, StepsPresenter::class.java) {
        override fun bind(target: StepsFragment, presenter: MvpPresenter<*>) {
            // The cast fails if Moxy passes any presenter other than a StepsPresenter.
            target.presenter = presenter as StepsPresenter
        }

        override fun providePresenter(delegated: StepsFragment): MvpPresenter<*> {
            return delegated.provideStepsPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in StepsFragment>> {
        return mutableListOf<PresenterField<in StepsFragment>>(PresenterBinder())
    }
}
