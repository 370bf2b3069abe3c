/*
 * Lets Moxy find and fill the presenter field of KidsDataFragment. getPresenterFields returns a
 * one-entry list, and its PresenterBinder gets the presenter from the fragment's
 * provideKidsDataPresenter. It later writes the presenter that Moxy keeps back into that field.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.data

class `KidsDataFragment$$PresentersBinder` : moxy.PresenterBinder<KidsDataFragment>() {

    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in KidsDataFragment>> {
        val presenters = java.util.ArrayList<moxy.presenter.PresenterField<in KidsDataFragment>>(1)

        val presenterBinder = PresenterBinder()
        presenters.add(presenterBinder)

        return presenters
    }

    inner class PresenterBinder : moxy.presenter.PresenterField<KidsDataFragment>(
        "presenter",
        null,
        KidsDataPresenter::class.java
    ) {

        override fun bind(delegated: KidsDataFragment, presenter: moxy.MvpPresenter<*>?) {
            // The cast throws ClassCastException if Moxy supplies any other presenter type.
            delegated.presenter = presenter as KidsDataPresenter
        }

        override fun providePresenter(delegated: KidsDataFragment): moxy.MvpPresenter<*> {
            return delegated.provideKidsDataPresenter()
        }
    }
}
