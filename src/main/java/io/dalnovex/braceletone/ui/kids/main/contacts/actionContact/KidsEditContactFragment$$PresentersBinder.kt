/*
 * Tells Moxy how to create the fragment's presenter and place it in the presenter field.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts.actionContact

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `KidsEditContactFragment$$PresentersBinder` :
    moxy.PresenterBinder<KidsEditContactFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in KidsEditContactFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<KidsEditContactFragment>(
        "presenter", null,
        KidsEditContactPresenter::class.java
    ) {
        override fun bind(target: KidsEditContactFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below creates only KidsEditContactPresenter
            // instances.
            target.presenter = presenter as KidsEditContactPresenter
        }

        // Takes no arguments, so nothing from the fragment reaches the presenter.
        override fun providePresenter(delegated: KidsEditContactFragment): MvpPresenter<*> {
            return KidsEditContactPresenter()
        }
    }
}
