/*
 * Links the fragment's presenter property to Moxy. getPresenterFields declares one field. Moxy
 * gets the instance from the fragment through providePresenter and stores it back through bind.
 */
package io.dalnovex.braceletone.ui.kids.settings.changePass

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates this class by its name
class `KidsChangePassFragment$$PresentersBinder` : moxy.PresenterBinder<KidsChangePassFragment>() {
    inner class PresenterBinder: PresenterField<KidsChangePassFragment>(
        "presenter",
        null,
        KidsChangePassPresenter::class.java
    ) {
        override fun bind(target: KidsChangePassFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a KidsChangePassPresenter.
            target.presenter = presenter as KidsChangePassPresenter
        }

        override fun providePresenter(delegated: KidsChangePassFragment): MvpPresenter<*>  = delegated.provideKidsChangePassPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in KidsChangePassFragment>> = mutableListOf(
        PresenterBinder()
    )
}
