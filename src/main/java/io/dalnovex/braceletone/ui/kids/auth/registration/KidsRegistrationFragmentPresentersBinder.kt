/*
 * Lets Moxy find the fragment's single presenter field. Moxy gets the presenter from the fragment
 * and writes it back into that field.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Авто-генерируемый класс, отвечающий за связывание View с Presenter.
 */
class `KidsRegistrationFragment$$PresentersBinder` : moxy.PresenterBinder<KidsRegistrationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in KidsRegistrationFragment>> {
        val presenters = ArrayList<PresenterField<in KidsRegistrationFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * Describes the field named presenter, with a null tag and KidsRegistrationPresenter as its
     * type.
     */
    inner class PresenterBinder : PresenterField<KidsRegistrationFragment>(
        "presenter", null, KidsRegistrationPresenter::class.java
    ) {
        override fun bind(target: KidsRegistrationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as KidsRegistrationPresenter
        }

        /**
         * Asks the fragment for the presenter, so the Dagger-injected instance is used; the
         * fragment must be injected before this runs.
         */
        override fun providePresenter(delegated: KidsRegistrationFragment): MvpPresenter<*> {
            return delegated.provideKidsRegistrationPresenter()
        }
    }
}
