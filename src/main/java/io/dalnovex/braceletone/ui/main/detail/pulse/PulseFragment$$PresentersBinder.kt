/*
 * Moxy binder for PulseFragment's single presenter field. Moxy calls providePresenter to get the
 * instance the fragment already holds, then calls bind to write it back into the field.
 * getPresenterFields therefore returns exactly one binding.
 */
package io.dalnovex.braceletone.ui.main.detail.pulse

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PulseFragment$$PresentersBinder` : moxy.PresenterBinder<PulseFragment>() {

	/**
	 * Binds the fragment's presenter field and provides its presenter.
	 */
	inner class PresenterBinder : PresenterField<PulseFragment>(
		"presenter",
		null,
		PulsePresenter::class.java
	) {
		override fun bind(
			target: PulseFragment,
			presenter: MvpPresenter<*>
		) {
			// The cast assumes Moxy hands back the presenter created by providePresenter.
			target.presenter = presenter as PulsePresenter
		}

		override fun providePresenter(delegated: PulseFragment): MvpPresenter<*> =
			delegated.providePulsePresenter()
	}

	/**
	 * @return new presenter binding object collection.
	 */
	override fun getPresenterFields(): MutableList<PresenterField<in PulseFragment>> {
		val presenters = ArrayList<PresenterField<in PulseFragment>>(1)
		presenters.add(PresenterBinder())
		return presenters
	}
}
