package io.dalnovex.braceletone.ui.kids.main.contacts

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Lets Moxy attach a KidsContactsPresenter to a KidsContactsFragment. getPresenterFields lists one
 * field binder. Its providePresenter gets the instance from the fragment's
 * provideContactsPresenter, and its bind writes the presenter into the fragment's presenter field.
 */
class `KidsContactsFragment$$PresentersBinder` : moxy.PresenterBinder<KidsContactsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in KidsContactsFragment>> {
        val presenters = ArrayList<PresenterField<in KidsContactsFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<KidsContactsFragment>("presenter", null, KidsContactsPresenter::class.java) {
        override fun bind(target: KidsContactsFragment?, presenter: MvpPresenter<*>?) {
            // A null target fails on the !!. A presenter of another type fails the cast with
            // ClassCastException.
            target!!.presenter = presenter as KidsContactsPresenter
        }

        override fun providePresenter(delegated: KidsContactsFragment?): MvpPresenter<*> {
            return delegated!!.provideContactsPresenter()
        }
    }
}
