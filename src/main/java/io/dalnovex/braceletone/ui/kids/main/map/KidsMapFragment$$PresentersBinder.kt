package io.dalnovex.braceletone.ui.kids.main.map

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Lets Moxy connect a KidsMapPresenter to a KidsMapFragment. The single binder gets the presenter
 * from provideKidsMapPresenter and then stores it back into the fragment's presenter field through
 * bind.
 */
class `KidsMapFragment$$PresentersBinder` : moxy.PresenterBinder<KidsMapFragment>() {
    override fun getPresenterFields(): List<PresenterField<in KidsMapFragment>> {
        val presenters = ArrayList<PresenterField<in KidsMapFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<KidsMapFragment>("presenter", null, KidsMapPresenter::class.java) {
        override fun bind(target: KidsMapFragment?, presenter: MvpPresenter<*>?) {
            // Needs a non-null target, and the presenter must actually be a KidsMapPresenter, or
            // the cast throws.
            target!!.presenter = presenter as KidsMapPresenter
        }

        override fun providePresenter(delegated: KidsMapFragment?): MvpPresenter<*> {
            return delegated!!.provideKidsMapPresenter()
        }
    }
}
