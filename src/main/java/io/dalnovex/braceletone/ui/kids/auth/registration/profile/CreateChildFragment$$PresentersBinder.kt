/*
 * Connects the fragment's presenter field to Moxy. Moxy obtains the presenter through the
 * fragment's provider method and then assigns it back to that field.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.profile

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CreateChildFragment$$PresentersBinder` : moxy.PresenterBinder<CreateChildFragment>() {

    override fun getPresenterFields() = listOf(PresenterBinder())

    inner class PresenterBinder :
            PresenterField<CreateChildFragment>("presenter", null, CreateChildPresenter::class.java) {

        override fun bind(target: CreateChildFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares CreateChildPresenter as its presenter
            // class.
            target.presenter = presenter as CreateChildPresenter
        }

        override fun providePresenter(delegated: CreateChildFragment): MvpPresenter<*> {
            return delegated.provideCreateChildPresenter()
        }

    }

}
