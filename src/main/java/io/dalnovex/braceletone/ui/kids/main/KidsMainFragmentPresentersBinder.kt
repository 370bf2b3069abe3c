/*
 * Lets Moxy fill KidsMainFragment's single presenter field. It reports one field named presenter,
 * takes the instance from provideKidsMainPresenter, and writes the presenter Moxy supplies back
 * into the fragment.
 */
package io.dalnovex.braceletone.ui.kids.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `KidsMainFragment$$PresentersBinder` : moxy.PresenterBinder<KidsMainFragment>() {
    override fun getPresenterFields(): List<PresenterField<in KidsMainFragment>> {
        val presenters = ArrayList<PresenterField<in KidsMainFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<KidsMainFragment>("presenter", null, KidsMainPresenter::class.java) {
        override fun bind(target: KidsMainFragment?, presenter: MvpPresenter<*>?) {
            // The cast fails if Moxy passes a presenter of another type.
            target!!.presenter = presenter as KidsMainPresenter
        }

        override fun providePresenter(delegated: KidsMainFragment?): MvpPresenter<*> {
            return delegated!!.provideKidsMainPresenter()
        }
    }
}
