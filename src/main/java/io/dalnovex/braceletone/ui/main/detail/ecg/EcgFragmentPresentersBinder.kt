/*
 * Connects EcgFragment's presenter field to Moxy. A single PresenterField named "presenter" gets
 * its instance from the fragment's provideSleepPresenter and assigns it back to the fragment's
 * presenter property.
 */
package io.dalnovex.braceletone.ui.main.detail.ecg

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves this class by name, so it keeps the generated name.
class `EcgFragment$$PresentersBinder` : moxy.PresenterBinder<EcgFragment>() {

    inner class PresenterBinder : PresenterField<EcgFragment>(
        "presenter",
        null,
        EcgPresenter::class.java
    ) {

        override fun providePresenter(delegated: EcgFragment): MvpPresenter<*> {
            return delegated.provideSleepPresenter()
        }

        public override fun bind(target: EcgFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EcgPresenter
        }
    }

    /**
     * A new list with one binder, so Moxy manages exactly one presenter for this fragment.
     */
    override fun getPresenterFields(): List<PresenterField<in EcgFragment>> =
        mutableListOf(PresenterBinder())

}
