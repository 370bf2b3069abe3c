/*
 * Wires the fragment's presenter field into Moxy. getPresenterFields exposes a single field
 * descriptor named "presenter". Its providePresenter gets an instance from the fragment's provider
 * method, and bind writes the instance Moxy chooses back into the fragment.
 */
package io.dalnovex.braceletone.ui.kids.settings.detachFromDevice

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

class `KidsDetachDeviceFragment$$PresentersBinder` : moxy.PresenterBinder<KidsDetachDeviceFragment>() {

    override fun getPresenterFields(): List<PresenterField<in KidsDetachDeviceFragment>> {
        val presenterBinders = ArrayList<PresenterField<in KidsDetachDeviceFragment>>(1)
        presenterBinders.add(PresenterBinder())
        return presenterBinders
    }

    inner class PresenterBinder : PresenterField<KidsDetachDeviceFragment>("presenter", null, KidsDetachDevicePresenter::class.java) {

        override fun bind(target: KidsDetachDeviceFragment, presenter: MvpPresenter<*>) {
            // The cast expects the presenter stored for this field to be a
            // KidsDetachDevicePresenter; any other type throws ClassCastException.
            target.presenter = presenter as KidsDetachDevicePresenter
        }

        override fun providePresenter(delegated: KidsDetachDeviceFragment): MvpPresenter<*> =
            delegated.provideKidsDetachDevicePresenter()
    }
}
