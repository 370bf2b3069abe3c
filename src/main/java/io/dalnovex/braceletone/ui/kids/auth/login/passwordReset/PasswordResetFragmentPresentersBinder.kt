/*
 * Connects PasswordResetFragment's presenter field to Moxy. It registers that single field under
 * the tag "presenter" and gets the instance from the fragment's providePasswordResetPresenter,
 * which returns the injected presenter. It then writes the bound instance back into the field.
 */
package io.dalnovex.braceletone.ui.kids.auth.login.passwordReset

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PasswordResetFragment$$PresentersBinder` : moxy.PresenterBinder<PasswordResetFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PasswordResetFragment>> {
        val presenters = ArrayList<PresenterField<in PasswordResetFragment>>(1)

        presenters.add(PresenterBinder())

        return presenters
    }

    inner class PresenterBinder : PresenterField<PasswordResetFragment>("presenter", null,
            PasswordResetPresenter::class.java) {
        override fun bind(target: PasswordResetFragment, presenter: MvpPresenter<*>) {
            // The cast expects the PasswordResetPresenter class declared above, and any other
            // presenter type throws ClassCastException.
            target.presenter = presenter as PasswordResetPresenter
        }

        override fun providePresenter(delegated: PasswordResetFragment): MvpPresenter<*> =
                delegated.providePasswordResetPresenter()
    }
}
