/*
 * Connects KidsSosContactsFragment's presenter field to Moxy. getPresenterFields returns one
 * field, whose providePresenter asks the fragment for its injected presenter and whose bind writes
 * the result back into the fragment.
 */
package io.dalnovex.braceletone.ui.kids.settings.contacts

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `KidsSosContactsFragment$$PresentersBinder` : moxy.PresenterBinder<KidsSosContactsFragment>() {
    inner class PresenterBinder : PresenterField<KidsSosContactsFragment>("presenter", null, KidsSosContactsPresenter::class.java) {
        /**
         * The cast succeeds only for a KidsSosContactsPresenter, which is the type this field
         * declares.
         */
        public override fun bind(target: KidsSosContactsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as KidsSosContactsPresenter
        }
        public override fun providePresenter(delegated: KidsSosContactsFragment): MvpPresenter<*> {
            return delegated.provideKidsContactsPresenter()
        }
    }
    public override fun getPresenterFields(): List<PresenterField<in KidsSosContactsFragment>> {
        val presenters = ArrayList<PresenterField<in KidsSosContactsFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
