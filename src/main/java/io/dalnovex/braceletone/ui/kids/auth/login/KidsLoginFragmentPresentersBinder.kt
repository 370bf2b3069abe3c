/*
 * Connects the fragment's presenter field to Moxy: it declares one presenter field and supplies
 * the instance through the fragment's provider method.
 */
package io.dalnovex.braceletone.ui.kids.auth.login

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `KidsLoginFragment$$PresentersBinder` : moxy.PresenterBinder<KidsLoginFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in KidsLoginFragment>> {
        val presenterFields = ArrayList<PresenterField<in KidsLoginFragment>>(1)
        // Registers the single field named "presenter"; the null tag and the presenter class are
        // passed with it.
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<KidsLoginFragment>(
        "presenter",
        null,
        KidsLoginPresenter::class.java
    ) {
        override fun bind(target: KidsLoginFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as KidsLoginPresenter
        }

        /**
         * Uses the injected instance rather than letting Moxy build a new one.
         */
        override fun providePresenter(delegated: KidsLoginFragment): MvpPresenter<*> = delegated.provideKidsLoginPresenter()
    }
}
