/*
 * Connects the fragment's presenter field to Moxy. It reports one presenter field, whose bind
 * casts the presenter Moxy supplies to AddDevicePresenter and assigns it, while providePresenter
 * asks the fragment for one when Moxy needs it.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.addDevice

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AddDeviceFragment$$PresentersBinder` : moxy.PresenterBinder<AddDeviceFragment>() {
    override fun getPresenterFields() = ArrayList<PresenterField<in AddDeviceFragment>>(1).apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<AddDeviceFragment>(
        "presenter",
        null,
        AddDevicePresenter::class.java
    ) {
        override fun bind(target: AddDeviceFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AddDevicePresenter
        }

        override fun providePresenter(delegated: AddDeviceFragment) =
            delegated.provideAddDevicePresenter()
    }
}
