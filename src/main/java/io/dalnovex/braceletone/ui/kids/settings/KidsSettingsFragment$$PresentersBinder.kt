/*
 * Tells Moxy how to fill the fragment's presenter field. It returns a one-entry list whose entry
 * targets the field named presenter, with a null tag, for KidsSettingsPresenter. Moxy asks
 * providePresenter for the instance, which comes from the fragment, and then calls bind to store
 * it back in the fragment.
 */
package io.dalnovex.braceletone.ui.kids.settings

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Generated file. Do not modify! //

class `KidsSettingsFragment$$PresentersBinder` :
        moxy.PresenterBinder<io.dalnovex.braceletone.ui.kids.settings.KidsSettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in
        io.dalnovex.braceletone.ui.kids.settings.KidsSettingsFragment>> {
        val presenterBinders: MutableList<PresenterField<in
                io.dalnovex.braceletone.ui.kids.settings.KidsSettingsFragment>> = ArrayList(1)

        presenterBinders.add(PresenterBinder())

        return presenterBinders
    }

    inner class PresenterBinder : PresenterField<io.dalnovex.braceletone.ui.kids.settings.KidsSettingsFragment>(
                    "presenter",
            null,
            io.dalnovex.braceletone.ui.kids.settings.KidsSettingsPresenter::class.java
        ) {
        override fun bind(target: io.dalnovex.braceletone.ui.kids.settings.KidsSettingsFragment,
                presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter passed in is of any other type.
            target.presenter = presenter as io.dalnovex.braceletone.ui.kids.settings.KidsSettingsPresenter
        }

        override fun providePresenter(delegated:
                io.dalnovex.braceletone.ui.kids.settings.KidsSettingsFragment):
                MvpPresenter<*> = delegated.provideKidsSettingsPresenter()
    }
}
