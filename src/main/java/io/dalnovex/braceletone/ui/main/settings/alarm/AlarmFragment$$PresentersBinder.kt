/*
 * A Moxy binder that registers the single `presenter` field of `AlarmFragment`, with no tag. It
 * gets the presenter from the fragment's `providePresenter`, and it writes the instance Moxy hands
 * back into the fragment's `presenter` property.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AlarmFragment$$PresentersBinder` : moxy.PresenterBinder<AlarmFragment>() {

    override fun getPresenterFields() = ArrayList<PresenterField<in AlarmFragment>>(1).apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<AlarmFragment>(
        "presenter",
        null,
        AlarmPresenter::class.java
    ) {
        override fun bind(
            target: AlarmFragment, presenter: MvpPresenter<*>?
        ) {
            target.presenter = presenter as AlarmPresenter
        }

        /**
         * Creation is delegated to the fragment, so Moxy receives the Dagger-injected instance.
         * That instance must already be set when this is called.
         */
        override fun providePresenter(delegated: AlarmFragment) = delegated.providePresenter()
    }
}
