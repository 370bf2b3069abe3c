/*
 * Tells Moxy how to fill the fragment's single presenter field, which is registered under the name
 * "presenter" with a null tag. Moxy asks providePresenter for an instance, and it delegates to the
 * fragment's provider so the Dagger-injected presenter is used. bind then writes Moxy's stored
 * presenter back into that field.
 */
package io.dalnovex.braceletone.ui.main.detail.temperature

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TemperatureFragment$$PresentersBinder` : moxy.PresenterBinder<TemperatureFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TemperatureFragment>> {
        val field = ArrayList<PresenterField<in TemperatureFragment>>(1)
        field.add(PresenterBinder())
        return field
    }

    inner class PresenterBinder : PresenterField<TemperatureFragment>(
        "presenter",
        null,
        TemperaturePresenter::class.java
    ) {

        override fun bind(target: TemperatureFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TemperaturePresenter
        }

        override fun providePresenter(delegated: TemperatureFragment): MvpPresenter<*> =
            delegated.provideTemperaturePresenter()

    }

}
