/*
 * Lets Moxy fill KidsProfileFragment's presenter field: getPresenterFields returns one
 * PresenterField that names that field and its KidsProfilePresenter type.
 */
package io.dalnovex.braceletone.ui.kids.settings.profile

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `KidsProfileFragment$$PresentersBinder` : moxy.PresenterBinder<KidsProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in KidsProfileFragment>> {
        val presenters: MutableList<PresenterField<in KidsProfileFragment>> =
            ArrayList<PresenterField<in KidsProfileFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<KidsProfileFragment>("presenter", null, KidsProfilePresenter::class.java) {
        override fun bind(target: KidsProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as KidsProfilePresenter
        }

        /**
         * The instance comes from the fragment's injected field through provideKidsMainPresenter,
         * and bind writes it back to the same field with a cast.
         */
        override fun providePresenter(delegated: KidsProfileFragment): MvpPresenter<*> {
            return delegated.provideKidsMainPresenter()
        }
    }
}
